package androidx.core.graphics.drawable;

/** Stand-in for AndroidX Core IconCompat: a typed icon source (type 1 = bitmap, held in {@code b}). */
public class IconCompat {
    public static final int TYPE_BITMAP = 1;

    /** mType */
    public final int a;
    /** mObj1: the bitmap for TYPE_BITMAP. */
    public Object b;

    public IconCompat(int type) {
        this.a = type;
    }
}
