package imagemodel;

/** One row of an icon-and-label menu (MultiTypeAdapter image mode). */
public final class ImageItem {
    public int iconRes;
    public String label;

    public ImageItem(int iconRes, String label) {
        this.iconRes = iconRes;
        this.label = label;
    }
}
