/*
 * Holds the plan label view, which ItemListAdapter's buy-plan mode assigns after inflating the
 * row.
 */
package app.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class BuyPlanViewHolder extends RecyclerView.ViewHolder {
    public TextView text;

    public BuyPlanViewHolder(View view) {
        super(view);
    }
}
