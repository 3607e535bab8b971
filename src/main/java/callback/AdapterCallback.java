/*
 * Plain holder pairing a kind code with the object to call back; it has no behaviour of its own.
 */
package callback;

/**
 * Kept in a nested issue list's adapter (extra) so a picked issue reaches the chat adapter that
 * shows the list: target is that adapter. Kind 17 is the only one used.
 */
public final class AdapterCallback {
    public final int kind;
    public final Object target;

    public AdapterCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
