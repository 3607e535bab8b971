/*
 * Plain holder for a grid cell: the constructor only passes the view up, so the creator must
 * assign these five views; ImageLoadTarget draws its offline fallback into image.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class GridViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public ImageView image;
    public TextView title;
    public LinearLayout row;
    public ImageView badge;

    public GridViewHolder(View view) {
        super(view);
    }
}
