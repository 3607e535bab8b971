/*
 * Turns a click on a list row into a position callback for the listener given at construction.
 */
package imagelist;

import android.view.View;

import app.list.ImageTextViewHolder;
import playermenu.ItemSelectListener;

/** A tap on a menu row reports the row's position to the menu's listener, when there is one. */
public final class ItemClickListener implements View.OnClickListener {
    public final ImageTextViewHolder holder;
    public final ItemSelectListener listener;

    public ItemClickListener(ImageTextViewHolder holder, ItemSelectListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        ItemSelectListener listener = this.listener;
        if (listener != null) {
            // The position is read at click time rather than fixed when the row was bound, so it
            // follows later moves in the adapter.
            listener.onItemSelected(this.holder.getAdapterPosition());
        }
    }
}
