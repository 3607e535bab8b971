package measurement;

/** Stand-in for a Google measurement runtime component under a renamed name. */
public class Track {
}
