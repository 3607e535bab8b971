/*
 * Holder exposing an image and a text view; the constructor sets neither, so the creator assigns
 * both after inflating.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageTextViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public TextView text;

    public ImageTextViewHolder(View view) {
        super(view);
    }
}
