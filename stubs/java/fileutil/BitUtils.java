package fileutil;

/** Stand-in for zip4j's BitUtils under a renamed name: A3.BaseClientBuilder, where R8 put isBitSet. */
public abstract class BitUtils extends A3.BaseClientBuilder {
    private BitUtils() {
    }
}
