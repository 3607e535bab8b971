/*
 * Click handler for the guide screen about clearing app data. Type 0 works as a back button. Any
 * other type opens a bottom sheet that asks the user to confirm clearing caches. The sheet's close
 * icon gets a DialogDismissListener. Its confirm text gets a GenericClickListener of type 1, which
 * clears the cache, restarts the app and dismisses the sheet.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telderix.funpro.ActivityZamZam.GuideClearAppDataActivity;
import com.telderix.funpro.R;

public final class ClearCacheClickListener implements View.OnClickListener {
    /**
     * Only 0 selects the back action. Every other value, not just 1, opens the confirmation sheet.
     */
    public final int type;
    public final GuideClearAppDataActivity activity;

    public ClearCacheClickListener(GuideClearAppDataActivity guideClearAppDataActivity, int type) {
        this.type = type;
        this.activity = guideClearAppDataActivity;
    }

    @Override
    public final void onClick(View view) {
        GuideClearAppDataActivity activity = this.activity;
        switch (this.type) {
            case 0: {
                activity.onBackPressed();
                return;
            }
            default: {
                BottomSheetDialog dialog = new BottomSheetDialog(activity);
                // Inflated with a null parent, so the view is returned unattached and
                // setContentView attaches it to the sheet.
                View content = LayoutInflater.from(activity).inflate(R.layout.sheet_try_again, null);
                dialog.setContentView(content);
                ImageView closeButton = (ImageView) content.findViewById(R.id.ivClose);
                TextView messageText = (TextView) content.findViewById(R.id.tvMessage);
                TextView okText = (TextView) content.findViewById(R.id.tvTryAgain);
                messageText.setText("Are you soure you want clear caches ?");
                okText.setText("OK");
                closeButton.setOnClickListener(new DialogDismissListener(dialog, 2));
                // The listener gets the activity as first and the dialog as second. This is the
                // order GenericClickListener type 1 casts them in.
                content.findViewById(R.id.tvTryAgain).setOnClickListener(new GenericClickListener(activity, 1, dialog));
                dialog.show();
                return;
            }
        }
    }
}
