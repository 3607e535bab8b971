package X;

/** Stand-in for AndroidX ViewDragHelper under its obfuscated name: its drag state; no drag is settling here. */
public class Epsilon {
    /** drag state: 0 idle */
    public int dragState;

    /** continueSettling(true): false, nothing settles */
    public boolean f() {
        return false;
    }

    /** setDragState */
    public void n(int state) {
        dragState = state;
    }
}
