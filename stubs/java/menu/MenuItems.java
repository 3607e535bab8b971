package menu;

import java.util.List;

import model.PlayerMenuItem;

/** Stand-in for the video player module's menu helper under a renamed name: appends a row. */
public final class MenuItems {
    private MenuItems() {
    }

    public static void add(int iconRes, String label, List list) {
        list.add(new PlayerMenuItem(iconRes, label));
    }
}
