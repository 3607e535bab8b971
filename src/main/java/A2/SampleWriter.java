package A2;

import java.io.EOFException;

/**
 * Callers start a segment before consuming it. seek restarts timing without a new segment.
 */
public interface SampleWriter {

  void startSegment(int dataStartPosition, long dataEndPosition);

  /**
   * Resets the writer; samples written afterwards are timed from the given position.
   *
   * @param position The timestamp, in microseconds, of the next written sample.
   */
  void seek(long position);

  /**
   * Returns true once the segment's bytes are used up or the input has ended, and false when more
   * calls are needed.
   */
  boolean consume(p2.scmscsc input, long bytesLeft)
      throws F0.Alpha, EOFException;
}
