package y1;

/** Stand-in for the Facebook SDK's codeless PathComponent.MatchBitmaskType under its obfuscated name. */
public enum Epsilon {
    ID(1),
    TEXT(2),
    TAG(4),
    DESCRIPTION(8),
    HINT(16);

    private final int value;

    Epsilon(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
