/*
 * Posts one bot prompt on the chat screen, chosen by a step number, and sets up the input box for
 * the answer expected next. Each prompt step adds a non-user ChatModel to the activity's message
 * list, refreshes the adapter and calls scrollToBottom, then writes a number into chat.page that
 * records which question awaits a reply. The runnable reads and changes views and fields of the
 * ActivityChat it holds, so it has to run on the thread that owns those views.
 */
package app.ui;

import android.text.InputType;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telderix.funpro.ActivityZamZam.ActivityChat;
import com.telderix.funpro.Model.ChatModel;

import java.util.ArrayList;

// Posts the bot's prompt for a chat step (or scrolls the list) on the chat screen.
public final class ChatStepRunnable implements Runnable {
    /**
     * Steps 0, 1 and 3 each post a question, step 2 only passes an index to the message list, and
     * any other value posts the problem-selection prompt.
     */
    public final int step;
    public final ActivityChat chat;

    public ChatStepRunnable(ActivityChat activityChat, int step) {
        this.step = step;
        this.chat = activityChat;
    }

    @Override
    public final void run() {
        final ActivityChat chat = this.chat;
        switch (this.step) {
            case 0: {
                final ArrayList list = ActivityChat.issueList;
                final ChatModel model = new ChatModel();
                // Each prompt is an English line followed, after the newline, by a second line of
                // text; setUserMessage(false) marks it as a bot message.
                model.setMessage("Please enter your name\n\u0906\u092a\u0915\u093e \u0928\u093e\u092e \u0932\u093f\u0916\u093f\u092f\u0947");
                model.setUserMessage(false);
                chat.messageList.add(model);
                chat.getAdapterChat().notifyDataSetChanged();
                chat.scrollToBottom();
                chat.getBtnSend().setVisibility(View.VISIBLE);
                // The name prompt sets page 1, the contact prompt 2, the selection prompt 3 and
                // the problem prompt 4.
                chat.page = 1;
                chat.getEdtMessage().setHint("Enter your name");
                chat.getEdtMessage().requestFocus();
                break;
            }
            case 1: {
                final ArrayList list = ActivityChat.issueList;
                final ChatModel model = new ChatModel();
                model.setMessage("Type your problem\n\u0906\u092a\u0915\u094b \u091c\u094b \u0938\u092e\u0938\u094d\u092f\u093e \u0906\u0924\u0940 \u0939\u0948 \u0935\u094b \u0932\u093f\u0916\u0947");
                model.setUserMessage(false);
                chat.messageList.add(model);
                chat.getAdapterChat().notifyDataSetChanged();
                chat.scrollToBottom();
                // Multi-line, so the problem text can span several lines.
                chat.getEdtMessage().setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                chat.getBtnSend().setVisibility(View.VISIBLE);
                chat.getEdtMessage().setHint("Enter type your problem");
                final View llTypeView = chat.llTypeView;
                // Full alpha undoes the 0.5 dimming from the selection prompt, so the typing area
                // looks active again.
                llTypeView.setAlpha(1.0f);
                chat.getEdtMessage().requestFocus();
                // The selection prompt disables the box, so it is re-enabled here before the
                // problem text is typed.
                chat.getEdtMessage().setEnabled(true);
                chat.page = 4;
                break;
            }
            case 2: {
                final ArrayList list = ActivityChat.issueList;
                final RecyclerView rvMessage = chat.rvMessage;
                // This passes the index of the last message, so an empty list gives -1.
                rvMessage.a0(chat.messageList.size() - 1);
                break;
            }
            case 3: {
                final ArrayList list = ActivityChat.issueList;
                final ChatModel model = new ChatModel();
                model.setMessage("Please enter your contact number\n\u0906\u092a\u0915\u093e \u092e\u094b\u092c\u093e\u0907\u0932 \u0928\u0902\u092c\u0930 \u0932\u093f\u0916\u0947");
                model.setUserMessage(false);
                chat.messageList.add(model);
                chat.getAdapterChat().notifyDataSetChanged();
                chat.scrollToBottom();
                // A numeric keyboard for the contact number.
                chat.getEdtMessage().setInputType(InputType.TYPE_CLASS_NUMBER);
                chat.getBtnSend().setVisibility(View.VISIBLE);
                // No requestFocus here, unlike steps 0 and 1.
                chat.page = 2;
                chat.getEdtMessage().setHint("Enter your contact number");
                break;
            }
            default: {
                final ArrayList list = ActivityChat.issueList;
                final ChatModel model = new ChatModel();
                model.setMessage("Please select your Problem\n\u0906\u092a\u0915\u0940 \u0938\u092e\u0938\u094d\u092f\u093e \u0915\u094b \u091a\u0941\u0928\u0947");
                model.setUserMessage(false);
                chat.messageList.add(model);
                chat.getAdapterChat().notifyDataSetChanged();
                chat.scrollToBottom();
                // This dims the typing area and disables the box so the reply comes from choosing
                // a problem rather than typing. Step 1 restores both, and the send button is left
                // as it was.
                chat.page = 3;
                final View llTypeView = chat.llTypeView;
                llTypeView.setAlpha(0.5f);
                chat.getEdtMessage().clearFocus();
                chat.getEdtMessage().setEnabled(false);
                break;
            }
        }
    }
}
