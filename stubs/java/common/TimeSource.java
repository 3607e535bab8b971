package common;

/** Stand-in for Play services' Clock under a renamed name. */
public interface TimeSource {
}
