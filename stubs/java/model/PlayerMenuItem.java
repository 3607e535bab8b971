package model;

/** Stand-in for the video player module's menu row model under a renamed name: an icon and a label. */
public class PlayerMenuItem {
    public final int iconRes;
    public final String label;

    public PlayerMenuItem(int iconRes, String label) {
        this.iconRes = iconRes;
        this.label = label;
    }
}
