/*
 * Passes raw data to a track output in batches of whole blocks of up to bufferSize bytes, stamping
 * each batch with the seek position plus the time of the blocks already written. The constructor
 * checks the block size and builds the output format. startSegment publishes a FixedSeekMap with
 * one sample per block and that format. consume is called repeatedly with the bytes left in the
 * segment, and seek resets the counters so timing restarts.
 */
package A2;

import j2.nD;
import j2.uu;
import j2.vv;

import j3.pp;

import java.io.EOFException;

import p2.bb;
import p2.ll;

public final class RawBlockWriter implements SampleWriter {

  public final Epsilon format;
  public final int bufferSize;
  public final vv outputFormat;
  public final bb sampleOutput;
  public final ll trackOutput;

  public int bufferedBytes;
  public long position;
  public long blocksWritten;

  public RawBlockWriter(
      bb sampleOutput,
      ll trackOutput,
      Epsilon format,
      String codecId,
      int maxInputSize)
      throws nD {
    this.sampleOutput = sampleOutput;
    this.trackOutput = trackOutput;
    this.format = format;

    // format.d must equal format.e * format.b / 8, e.g. 16 and 2 give 4 bytes; any other block
    // size is rejected.
    int frameSize = format.e * format.b / 8;
    if (format.d != frameSize) {
      throw new nD("Expected block size: " + frameSize + "; got: " + format.d);
    }

    int bitrate = format.c * frameSize * 8;
    // At least one block, otherwise format.c / 10 blocks' worth: with format.c 44100 and 4-byte
    // blocks that is 17640 bytes.
    bufferSize = Math.max(frameSize, format.c * frameSize / 10);
    uu builder =
        new uu();
    builder.k = codecId;
    builder.f = bitrate;
    builder.g = bitrate;
    builder.l = bufferSize;
    builder.x = format.b;
    builder.y = format.c;
    builder.z = maxInputSize;
    outputFormat = new vv(builder);
  }

  @Override
  public void startSegment(int dataStartPosition, long dataEndPosition) {
    FixedSeekMap seekMap = new FixedSeekMap(format, 1, dataStartPosition, dataEndPosition);
    sampleOutput.y(seekMap);
    trackOutput.b(outputFormat);
  }

  @Override
  public void seek(long position) {
    this.position = position;
    bufferedBytes = 0;
    blocksWritten = 0;
  }

  @Override
  public boolean consume(
      p2.scmscsc input, long bytesLeft)
      throws F0.Alpha, EOFException {
    // Fills the buffer until it holds bufferSize bytes or the segment has no bytes left; a -1 from
    // the read ends the segment early.
    while (bytesLeft > 0 && bufferedBytes < bufferSize) {
      int bytesToRead = (int) Math.min(bufferSize - bufferedBytes, bytesLeft);
      int numConsumedBytes = trackOutput.d(input, bytesToRead, true);
      // -1 marks the end of the input
      if (numConsumedBytes == -1) {
        bytesLeft = 0;
      } else {
        bufferedBytes += numConsumedBytes;
        bytesLeft -= numConsumedBytes;
      }
    }

    int blockSize = format.d;
    // Only whole blocks are committed. The trailing partial block is passed as the offset argument
    // and becomes the new buffered count, e.g. 10 buffered bytes with 4-byte blocks commit 8 and
    // keep 2.
    int blockCount = bufferedBytes / blockSize;
    if (blockCount > 0) {
      long timeUs =
          position
              + pp.I(blocksWritten, 1000000L, format.c);
      int size = blockCount * blockSize;
      int writeSize = bufferedBytes - size;
      trackOutput.c(timeUs, 1, size, writeSize, null);
      blocksWritten += blockCount;
      bufferedBytes = writeSize;
    }

    // True once no bytes of the segment remain, including after an early end of input.
    return bytesLeft <= 0;
  }

}
