package l;

/** Stand-in for AppCompat's MenuBuilder under its obfuscated name: item-change dispatch held and resumed. */
public class cc {
    public boolean dispatchStopped;

    /** stopDispatchingItemsChanged */
    public void w() {
        dispatchStopped = true;
    }

    /** startDispatchingItemsChanged */
    public void v() {
        // Unlike MenuBuilder, item changes held back are not dispatched here.
        dispatchStopped = false;
    }
}
