package playermenu;

/** Stand-in for the video player module's menu-row listener under a renamed name: the row tapped. */
public interface ItemSelectListener {
    void onItemSelected(int position);
}
