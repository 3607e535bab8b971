/*
 * Holder for a poster row; its container, poster, title and badge views are public and stay null
 * until assigned after construction.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PosterViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public ImageView poster;
    public TextView title;
    public ImageView badge;

    public PosterViewHolder(View view) {
        super(view);
    }
}
