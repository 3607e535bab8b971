package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder for displaying individual list items.
 *
 * Holds references to the views that make up a single item in the list.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * The TextView used to display the title of the item.
     */
    public TextView titleView;

    /**
     * The LinearLayout that serves as the container for the item's contents.
     */
    public LinearLayout container;

    /**
     * Image for the item; the constructor does not set it, so it stays null until assigned.
     */
    public ImageView thumbnail;

    /**
     * Second image view; it is also null until assigned.
     */
    public ImageView lockIcon;

    /**
     * @param itemView The view representing a single item in the list.
     */
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
