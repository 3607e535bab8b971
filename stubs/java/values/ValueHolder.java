package values;

/** Stand-in for the value type a library function casts to, under a renamed name. */
public class ValueHolder {
}
