/*
 * Reads an eight-byte chunk header into the caller's buffer, rewinds the buffer to offset 0 and
 * takes the type, then the size, from it; only types 0 and 1 count as known.
 */
package A2;

import P5.ii;

public final class ChunkHeader {

  public final int type;

  public final long size;

  public ChunkHeader(int type, long size) {
    this.type = type;
    this.size = size;
  }

  public static ChunkHeader readHeader(p2.scmscsc input, ii buffer) {
    input.m(buffer.a, 0, 8, false);
    buffer.C(0);
    return new ChunkHeader(buffer.f(), buffer.j());
  }

  public boolean hasKnownType() {
    return type == 0 || type == 1;
  }
}
