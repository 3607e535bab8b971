/*
 * Seek map over equal-sized blocks of format.d bytes starting at dataStart. The constructor counts
 * whole blocks up to the end position and derives the duration from them, and i() turns a time
 * into a block index, then into a byte offset and that block's own start time.
 */
package A2;

import j3.pp;

import p2.hh;
import p2.ii;
import p2.jj;

public final class FixedSeekMap implements ii {

  public final Epsilon format;
  public final int sampleBlocks;
  public final long dataStart;
  public final long blockCount;
  public final long durationUs;

  public FixedSeekMap(
      Epsilon format, int sampleBlocks, long dataStart, long endPosition) {
    this.format = format;
    this.sampleBlocks = sampleBlocks;
    this.dataStart = dataStart;

    // Integer division drops a trailing partial block: a span of 1000 bytes with format.d of 400
    // gives 2 blocks.
    blockCount = (endPosition - dataStart) / format.d;
    durationUs = pp.I(blockCount * sampleBlocks,
        1000000L,
        format.c);
  }

  @Override
  public boolean f() {
    return true;
  }

  @Override
  public hh i(long timeUs) {
    long blockIndex =
        pp.k(format.c * timeUs / (sampleBlocks * 1000000L),
            0, blockCount - 1);
    long position = dataStart + blockIndex * format.d;
    long granuleTimeUs =
        pp.I(blockIndex * sampleBlocks,
            1000000L,
            format.c);
    jj seekPoint = new jj(granuleTimeUs, position);
    // If the chosen block starts before timeUs and a later block exists, the next block is paired
    // with it so the two points bracket the request; otherwise the single point is returned twice.
    if (granuleTimeUs < timeUs && blockIndex != blockCount - 1) {
      blockIndex++;
      position = dataStart + blockIndex * format.d;
      granuleTimeUs =
          pp.I(blockIndex * sampleBlocks,
              1000000L,
              format.c);
      jj nextSeekPoint = new jj(granuleTimeUs, position);
      return new hh(seekPoint, nextSeekPoint);
    } else {
      return new hh(seekPoint, seekPoint);
    }
  }

  @Override
  public long j() {
    return durationUs;
  }
}
