package com.telderix.funpro.ActivityZamZam;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.telderix.funpro.R;

import java.util.Map;

import V4.ll;
import common.ActivityHolder;
import kotlin.jvm.internal.Ref;

/**
 * Base of every ZamZam screen. Subclasses keep their own getActivity() (with their own return
 * types), so none is declared here.
 */
public class BasicActivity extends AppCompatActivity {
    /** The push-message dialog, closed by its action button (tasks.DialogClickListener mode 1). */
    public AlertDialog alertDialog;

    /**
     * Run by the screens from onResume, after their connectivity check: this screen receives the
     * push messages that arrive while it is in the foreground (MessagingService).
     */
    public void handleResume() {
        ActivityHolder.current.activity = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityHolder.current.activity = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (ActivityHolder.current.activity == this) {
            ActivityHolder.current.activity = null;
        }
    }

    /**
     * A push message received in the foreground: its title and body (noti_title, noti_body) in a
     * dialog whose button acts on notification_type (tasks.DialogClickListener mode 1: "1"/"4"
     * restart, "2" open noti_link).
     */
    public void onNewNotificationSet(ll message) {
        Map<String, String> data = message.f();
        Ref.ObjectRef<String> actionRef = new Ref.ObjectRef<>();
        actionRef.element = data.get("notification_type");
        Ref.ObjectRef<String> linkRef = new Ref.ObjectRef<>();
        linkRef.element = data.get("noti_link");
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_alert, null);
        ((TextView) view.findViewById(R.id.tvTitle)).setText(data.get("noti_title"));
        ((TextView) view.findViewById(R.id.tvMessage)).setText(data.get("noti_body"));
        if (this.alertDialog != null && this.alertDialog.isShowing()) {
            this.alertDialog.dismiss();
        }
        this.alertDialog = new AlertDialog.Builder(this).setView(view).create();
        view.findViewById(R.id.btnClose).setOnClickListener(v -> this.alertDialog.dismiss());
        view.findViewById(R.id.btnInstall).setOnClickListener(new tasks.DialogClickListener(actionRef, this, linkRef, 1));
        this.alertDialog.show();
    }

    /** The message that opened the app from a notification, shown the same way (Home). */
    public void handleNotification(ll message) {
        onNewNotificationSet(message);
    }

    /** The same resume step under the name other screens call. */
    public void refreshData() {
        handleResume();
    }
}
