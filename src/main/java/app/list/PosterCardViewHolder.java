/*
 * Holder for a poster card: container layout, poster image, title and badge; the constructor sets
 * none, so the creator assigns all four.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PosterCardViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public ImageView poster;
    public TextView title;
    public ImageView badge;

    public PosterCardViewHolder(View view) {
        super(view);
    }
}
