/*
 * Holder for a row with a title, a subtitle and its own RecyclerView; the creator assigns all
 * three after construction.
 */
package app.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class NestedListViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView subtitle;
    public RecyclerView recyclerView;

    public NestedListViewHolder(View view) {
        super(view);
    }
}
