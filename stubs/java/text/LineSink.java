package text;

import java.util.ArrayList;

/** Stand-in for Guava's LineProcessor collecting lines, under a renamed name. */
public class LineSink {
    public final ArrayList lines = new ArrayList();
}
