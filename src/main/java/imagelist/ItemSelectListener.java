package imagelist;

/** Receives the position of the picked row of an icon-and-label menu (MultiTypeAdapter image mode). */
public interface ItemSelectListener {
    void onItemSelected(int position);
}
