/*
 * Holds the issue's text view, which IssueSelectListener disables once that issue is picked.
 */
package app.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class IssueViewHolder extends RecyclerView.ViewHolder {
    public TextView text;

    public IssueViewHolder(View view) {
        super(view);
    }
}
