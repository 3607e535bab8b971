package N;

/**
 * Callback that receives one value of any type and returns nothing.
 */
public interface Alpha {
    public void accept(Object obj);
}
