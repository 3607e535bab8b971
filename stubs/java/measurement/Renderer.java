package measurement;

/** Stand-in for a Google measurement runtime component under a renamed name; nothing to release here. */
public class Renderer {
    public void release() {
    }
}
