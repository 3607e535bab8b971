/*
 * Chat row holder that looks up no views itself; the binding adapter fills every field.
 */
package app.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A plain holder whose view fields are public. They stay null until the binding adapter assigns
 * them.
 */
public final class ChatViewHolder extends RecyclerView.ViewHolder
{
    public LinearLayout firstRow;
    public LinearLayout secondRow;
    public TextView replyText;
    public TextView userText;
    public RecyclerView recyclerView;

    public ChatViewHolder(final View view) {
        super(view);
    }
}
