/*
 * Holder with the four poster views, container, poster, title and badge, each left null by the
 * constructor until its creator assigns it.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PosterItemViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public ImageView poster;
    public TextView title;
    public ImageView badge;

    public PosterItemViewHolder(View view) {
        super(view);
    }
}
