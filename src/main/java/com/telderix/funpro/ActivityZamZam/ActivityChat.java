/*
 * Shows a chat screen: a RecyclerView lists ChatModel messages, and the user's typed text is
 * appended as a user message when sent. onCreate binds the views, refills the shared issueList
 * with three predefined issues, attaches a ChatAdapter over messageList, and wires the back, send
 * and submit buttons to ChatClickListener codes 0, 1 and 2. sendMessage and scrollToBottom rely on
 * onCreate having set adapterChat, edtMessage and btnSend first, because the getters throw an
 * uninitialized-property exception rather than return null. The first step and each scroll are
 * deferred by 250 ms through ChatStepRunnable posts.
 */
package com.telderix.funpro.ActivityZamZam;

import app.tasks.DialogCancelListener;

import app.ui.ChatClickListener;
import app.ui.ChatStepRunnable;
import app.ui.DialogCloseListener;

import app.list.ChatAdapter;

import events.ChatItemListener;

import dialogs.AlertSheetDialog;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telderix.funpro.Model.ChatModel;
import com.telderix.funpro.Model.IssueModel;
import com.telderix.funpro.R;

import callback.ActionCallback;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityChat extends BasicActivity {
    /**
     * Static, so one list is shared by every ActivityChat instance. onCreate clears it before
     * adding, so after each creation it holds exactly the three predefined issues and never
     * accumulates duplicates.
     */
    public static final ArrayList<IssueModel> issueList = new ArrayList<>();
    public ActionCallback activity;
    public ChatAdapter adapterChat;
    public AppCompatButton btnSubmit;
    public ImageView btnSend;
    public EditText edtMessage;
    public LinearLayout llSubmit;
    public LinearLayout llTypeView;
    public RecyclerView rvMessage;
    /**
     * The same list object is handed to ChatAdapter in onCreate, so items appended here by
     * sendMessage become visible to the adapter once it is notified.
     */
    public final ArrayList<ChatModel> messageList = new ArrayList<>();
    public int page = 1;
    public String pendingText = "";
    public String lastText = "";
    public String draftText = "";
    public String sourceText = "";

    /**
     * Returns the activity stored in onCreate. If called before that assignment, it throws, so the
     * trailing return is never reached.
     */
    public final ActionCallback getActivity() {
        ActionCallback callback = this.activity;
        if (callback != null) {
            return callback;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        return null;
    }

    /**
     * titleMsg must not be null, since equals is called on it.
     */
    public final void showDialog(String message, String titleMsg) {
        // Both the close button and the install button get a DialogCloseListener bound to this
        // dialog, with codes 0 and 1. Cancelling the dialog goes to DialogCancelListener with code
        // 2.
        AlertSheetDialog dialog = new AlertSheetDialog(getActivity());
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_alert, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        dialog.setContentView(inflate);
        View btnClose = (ImageView) inflate.findViewById(R.id.btnClose);
        TextView messageTextView = (TextView) inflate.findViewById(R.id.tvMessage);
        TextView titleTextView = (TextView) inflate.findViewById(R.id.tvTitle);
        messageTextView.setText(message);
        titleTextView.setText(titleMsg);
        // An "Alert" title is shown in red
        if (titleMsg.equals("Alert")) {
            titleTextView.setTextColor(Color.RED);
        } else {
            titleTextView.setTextColor(Color.WHITE);
        }
        btnClose.setOnClickListener(new DialogCloseListener(dialog, this, 0));
        inflate.findViewById(R.id.btnInstall).setOnClickListener(new DialogCloseListener(dialog, this, 1));
        dialog.setOnCancelListener(new DialogCancelListener(2, this));
        dialog.show();
    }

    public final ChatAdapter getAdapterChat() {
        ChatAdapter adapter = this.adapterChat;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapterChat");
        return null;
    }

    public final ImageView getBtnSend() {
        ImageView imageView = this.btnSend;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btnSend");
        return null;
    }

    public final EditText getEdtMessage() {
        EditText editText = this.edtMessage;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("edtMessage");
        return null;
    }

    public final void scrollToBottom() {
        // Called only for its check: it throws if the adapter is not yet set, so no scroll can be
        // scheduled before onCreate attaches one.
        getAdapterChat();
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one. The step-2 runnable runs 250 ms after the call.
        new Handler().postDelayed(new ChatStepRunnable(this, 2), 250L);
    }

    public final void sendMessage() {
        ChatModel chatModel = new ChatModel();
        // The text is read here, before the field is cleared at the end. Reversing that order
        // would add an empty message. No check for blank input is made in this method.
        chatModel.setMessage(getEdtMessage().getText().toString());
        chatModel.setUserMessage(true);
        messageList.add(chatModel);
        // notifyDataSetChanged rebinds the whole list, even though only one item was appended.
        getAdapterChat().notifyDataSetChanged();
        // Hides the send button after every send. Nothing in this method shows it again.
        getBtnSend().setVisibility(View.GONE);
        scrollToBottom();
        getEdtMessage().setText("");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        this.activity = this;
        EditText messageInput = (EditText) findViewById(R.id.edtMessage);
        Intrinsics.checkNotNullParameter(messageInput, "<set-?>");
        this.edtMessage = messageInput;
        RecyclerView messageRecycler = (RecyclerView) findViewById(R.id.rvMessage);
        Intrinsics.checkNotNullParameter(messageRecycler, "<set-?>");
        this.rvMessage = messageRecycler;
        ImageView sendButton = (ImageView) findViewById(R.id.btnSend);
        Intrinsics.checkNotNullParameter(sendButton, "<set-?>");
        this.btnSend = sendButton;
        // pbSend is looked up and null-checked but is not stored in any field.
        Intrinsics.checkNotNullParameter((ProgressBar) findViewById(R.id.pbSend), "<set-?>");
        AppCompatButton submitButton = (AppCompatButton) findViewById(R.id.btnSubmit);
        Intrinsics.checkNotNullParameter(submitButton, "<set-?>");
        this.btnSubmit = submitButton;
        LinearLayout submitLayout = (LinearLayout) findViewById(R.id.llSubmit);
        Intrinsics.checkNotNullParameter(submitLayout, "<set-?>");
        this.llSubmit = submitLayout;
        // llTypeView is stored without the null check that the other views get.
        this.llTypeView = (LinearLayout) findViewById(R.id.llTypeView);
        // The send button starts hidden. btnSend must be assigned above before this call, or
        // getBtnSend throws.
        getBtnSend().setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager();
        layoutManager.V0(true);
        RecyclerView recyclerView = this.rvMessage;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvMessage");
            recyclerView = null;
        }
        recyclerView.setLayoutManager(layoutManager);
        // ChatClickListener is used with code 0 for back, 1 for send (below) and 2 for submit (at
        // the end).
        findViewById(R.id.btnBack).setOnClickListener(new ChatClickListener(this, 0));
        // Predefined issues offered in the chat
        issueList.clear();
        issueList.add(new IssueModel("Payment issue?\nपेमेंट नहीं होता है?"));
        issueList.add(new IssueModel("Payment done but subscription not active?\nपेमेंट हो गया है लेकिन सब्सक्रिप्शन एक्टिवेट नहीं हुआ?"));
        issueList.add(new IssueModel("Other payment related issue?\nअन्य पेमेंट से जुडी कोई समस्या?"));
        // The adapter receives messageList itself, which sendMessage later appends to.
        this.adapterChat = new ChatAdapter(getActivity(), messageList);
        RecyclerView adapterRecycler = this.rvMessage;
        if (adapterRecycler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvMessage");
            adapterRecycler = null;
        }
        adapterRecycler.setAdapter(getAdapterChat());
        // adapterChat was assigned just above, so the getter does not throw here.
        getAdapterChat().setExtra(new ChatItemListener(12, this));
        getBtnSend().setOnClickListener(new ChatClickListener(this, 1));
        // Same 250 ms delayed post as scrollToBottom, with a different ChatStepRunnable step.
        new Handler().postDelayed(new ChatStepRunnable(this, 0), 250L);
        View view = this.btnSubmit;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnSubmit");
            view = null;
        }
        view.setOnClickListener(new ChatClickListener(this, 2));
    }
}
