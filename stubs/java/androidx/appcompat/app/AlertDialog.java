package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import alert.DialogParams;

/**
 * Stand-in for AndroidX AppCompat AlertDialog and its Builder: hands on to the framework
 * android.app.AlertDialog, which lays out and shows the title, message, list, custom view and
 * buttons. It extends its renamed copies (f.sfdfssdvsdv, dialog.NotiAlertDialog) so a created
 * dialog fits fields of those types; the renamed builders extend {@link Builder}.
 */
public class AlertDialog extends f.sfdfssdvsdv {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        /** The collected parameters (AppCompat's {@code P}); the code sets some of them directly. */
        public final DialogParams params = new DialogParams();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Context getContext() {
            // Returns the context as given, while AppCompat's Builder returns it wrapped in the
            // resolved alert-dialog theme, so views inflated from this context lack that theme.
            return context;
        }

        public Builder setTitle(CharSequence title) {
            params.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            params.message = message;
            return this;
        }

        public Builder setView(View view) {
            params.view = view;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            params.cancelable = cancelable;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            params.positiveButtonText = text;
            params.positiveButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            params.negativeButtonText = text;
            params.negativeButtonListener = listener;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            params.onCancelListener = listener;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context);
            params.apply(dialog);
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
