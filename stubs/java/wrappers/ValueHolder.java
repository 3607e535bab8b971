package wrappers;

/** Stand-in for a library's one-value wrapper under a renamed name. */
public class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
