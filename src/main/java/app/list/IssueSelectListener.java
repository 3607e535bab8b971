/*
 * Click handler that lets the user pick one issue from a MultiTypeAdapter list. onClick first
 * scans every item, each of which must be an IssueModel. If none is selected yet, it marks the
 * clicked issue and disables its text. When the adapter carries an AdapterCallback, it also hands
 * the issue message to the chat screen, reached through the callback's adapter and its
 * ChatItemListener. The adapter is redrawn last so the selection shows.
 */
package app.list;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import app.ui.ChatStepRunnable;

import callback.AdapterCallback;

import com.telderix.funpro.ActivityZamZam.ActivityChat;
import com.telderix.funpro.Model.ChatModel;
import com.telderix.funpro.Model.IssueModel;

import events.ChatItemListener;

public final class IssueSelectListener implements View.OnClickListener {
    public final MultiTypeAdapter adapter;
    public final int position;
    public final IssueViewHolder holder;

    public IssueSelectListener(MultiTypeAdapter adapter, int position, IssueViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MultiTypeAdapter adapter = this.adapter;
        int size = adapter.items.size();
        int index = 0;
        boolean anySelected = false;
        // The loop only counts selections; it leaves through the index >= size branch once every
        // item is checked.
        while (true) {
            int taskType = 1;
            if (index >= size) {
                // only one issue can be picked
                if (!anySelected) {
                    // position is fixed when the listener is built, not read from the holder at
                    // click time.
                    int selectedPosition = this.position;
                    ((IssueModel) adapter.items.get(selectedPosition)).setSelect(true);
                    this.holder.text.setEnabled(false);
                    this.holder.text.setClickable(false);
                    AdapterCallback handler = (AdapterCallback) adapter.getExtra();
                    if (handler != null) {
                        String message = ((IssueModel) adapter.items.get(selectedPosition)).getMessage();
                        ChatItemListener callback = (ChatItemListener) ((MultiTypeAdapter) handler.target).getExtra();
                        ActivityChat activityChat = (ActivityChat) callback.target;
                        // pendingText is stored on every page; only page 3 acts on it here,
                        // posting it as a user message.
                        activityChat.pendingText = message;
                        Log.e("IssueSelect", message);
                        if (activityChat.page == 3) {
                            ChatModel chatModel = new ChatModel();
                            chatModel.setMessage(activityChat.pendingText);
                            chatModel.setUserMessage(true);
                            activityChat.messageList.add(chatModel);
                            activityChat.getAdapterChat().notifyDataSetChanged();
                            activityChat.getBtnSend().setVisibility(View.GONE);
                            activityChat.scrollToBottom();
                            // The next chat step runs 250 ms later on the current thread's looper,
                            // after the refresh and scroll above are queued; taskType is always 1
                            // here.
                            new Handler().postDelayed(new ChatStepRunnable(activityChat, taskType), 250L);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
            if (((IssueModel) adapter.items.get(index)).isSelect()) {
                anySelected = true;
            }
            index++;
        }
    }
}
