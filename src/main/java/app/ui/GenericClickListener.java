/*
 * Handles clicks for several screens with one class. The type chosen at construction picks a
 * branch, and that branch casts the two stored objects as it needs. The branches start a plan
 * purchase by payment mode, clear the cache directory and restart at MainActivity, close the home
 * screen, leave the reward request screen for home, or forward an item click to HomeLibeActivity.
 * State passes through static GlobalData fields and SessionManager's static preferences and
 * editor. Before reading them, branches call getSharedPrefs or construct a SessionManager.
 */
package app.ui;

import android.content.Context;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telderix.funpro.ActivityZamZam.BuyDownloadUPIActivity;
import com.telderix.funpro.ActivityZamZam.BuyDownloadWbActivity;
import com.telderix.funpro.ActivityZamZam.HomeZamZamActivity;
import com.telderix.funpro.ActivityZamZam.PaymentZamZamQRCodeActivity;
import com.telderix.funpro.ActivityZamZam.RewardSubmitRequestActivity;
import com.telderix.funpro.MainActivity;
import com.zaldelix.allinplay.HomeLibeActivity;

import java.io.File;
import java.util.Iterator;

import globals.GlobalData;
import app.measurement.internal.SessionManager;
import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;

/**
 * One listener serves several screens, and type decides how first and second are cast. Callers
 * must pass the matching pair: 0 takes the purchase activity (second, the alternate UPI id, a
 * String or an l6.aa holding one), 1 an activity and the dialog, 2 the dialog and the home activity, 3
 * the dialog and the reward request activity, and any other type a HomeLibeActivity and an l6.aa.
 */
public final class GenericClickListener implements View.OnClickListener {
    /**
     * Declared as Object so one class can carry different pairs. A pair that does not match the
     * type fails with ClassCastException only when the view is clicked.
     */
    public final Object first;
    public final Object second;
    public final int type;

    public GenericClickListener(Object first, int type, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Object second = this.second;
        Object first = this.first;
        switch (this.type) {
            case 0: {
                int defaultIndex = BuyDownloadUPIActivity.DEFAULT_INDEX;
                BuyDownloadUPIActivity activity = (BuyDownloadUPIActivity) first;
                activity.getAlertDialogmain().dismiss();
                // Copies the selected plan's time, type and id into the activity's fields before
                // any branch, so they are set whichever payment path follows.
                Integer planTime = activity.getSubscribePlan().getPlanTime();
                activity.planTime = planTime;
                Integer planType = activity.getSubscribePlan().getType();
                activity.planType = planType;
                Integer planId = activity.getSubscribePlan().getId();
                activity.planId = planId;
                activity.getSharedPrefs();
                // Payment mode 3 opens BuyDownloadWbActivity with the plan and the selected
                // position, then closes this screen. Mode 0 calls openUpiPaymentScreen. Any other
                // mode, for example 1, opens PaymentZamZamQRCodeActivity and leaves this screen
                // open.
                if (SessionManager.getPaymentMode() == 3) {
                    Activity context = activity.getActivity();
                    activity.startActivity(new Intent(context, BuyDownloadWbActivity.class)
                            .putExtra("data", activity.getSubscribePlan()).putExtra("position", activity.getSelectedPosition()));
                    activity.finish();
                } else {
                    activity.getSharedPrefs();
                    if (SessionManager.getPaymentMode() == 0) {
                        // The two checks form a toggle. If the UPI choice is already selected and
                        // isChecked is set, both are cleared, so the next test fails and the saved
                        // UPI id is used. If isChecked is set with no prior selection, the id from
                        // second is used and marked selected. In every case isChecked ends false.
                        if (activity.getUpiSelected() && GlobalData.isChecked) {
                            activity.setUpiSelected(false);
                            GlobalData.isChecked = false;
                        }
                        if (GlobalData.isChecked) {
                            GlobalData.isChecked = false;
                            activity.setUpiSelected(true);
                            Object upi = second instanceof l6.aa ? ((l6.aa) second).b : second;
                            GlobalData.notes = (String) upi;
                        } else {
                            activity.getSharedPrefs();
                            SharedPreferences preferences = SessionManager.preferences;
                            String savedUpi = preferences.getString("upi", "");
                            GlobalData.notes = savedUpi;
                        }
                        String upiId = GlobalData.notes;
                        String price = String.valueOf(activity.getSubscribePlan().getPrice());
                        Integer productType = activity.getSubscribePlan().getType();
                        // Unboxing here throws NullPointerException if the plan type is null,
                        // before any payment screen opens.
                        int productTypeValue = productType;
                        String productName = activity.getSubscribePlan().getProductName();
                        activity.openUpiPaymentScreen(upiId, price, productTypeValue, productName);
                    } else {
                        Activity context = activity.getActivity();
                        activity.startActivity(new Intent(context, PaymentZamZamQRCodeActivity.class)
                                .putExtra("data", activity.getSubscribePlan()));
                    }
                }
                return;
            }
            case 1: {
                // Type 1 is the confirm action of ClearCacheClickListener's sheet, which passes
                // GuideClearAppDataActivity as first.
                Activity activity = (Activity) first;
                try {
                    File cacheDir = activity.getCacheDir();
                    if (cacheDir.isDirectory()) {
                        // Delete the cache contents, deepest entries first.
                        FileWalkDirection direction = FileWalkDirection.BOTTOM_UP;
                        FileTreeWalk walk = FilesKt.walk(cacheDir, direction);
                        Iterator<File> iterator = walk.iterator();
                        outer:
                        while (true) {
                            int allDeleted = 1;
                            while (iterator.hasNext()) {
                                File file = iterator.next();
                                // delete is evaluated before the allDeleted test, so every entry
                                // gets one delete attempt. After the first failure allDeleted
                                // stays 0, and later entries are still tried. Example: a cache
                                // holding a/b.txt is visited as b.txt, then a, then cacheDir
                                // itself last.
                                if ((file.delete() || !file.exists()) && allDeleted != 0) {
                                    continue outer;
                                }
                                allDeleted = 0;
                            }
                            break;
                        }
                    }
                    // The instance is not kept. The following lines use SessionManager's static
                    // editor.
                    new SessionManager(activity);
                    SharedPreferences.Editor editor = SessionManager.editor;
                    // Resets zipVersion to 0 after the cache is cleared. apply writes it to disk
                    // in the background.
                    editor.putInt("zipVersion", 0).apply();
                    // NEW_TASK with CLEAR_TASK starts MainActivity in a fresh task and removes the
                    // activities of the current one.
                    activity.startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    activity.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((BottomSheetDialog) second).dismiss();
                return;
            }
            case 2: {
                ((BottomSheetDialog) first).dismiss();
                ((HomeZamZamActivity) second).finish();
                return;
            }
            case 3: {
                ((BottomSheetDialog) first).dismiss();
                RewardSubmitRequestActivity activity = (RewardSubmitRequestActivity) second;
                Activity context = activity.getActivity();
                activity.startActivity(new Intent(context, HomeZamZamActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                // Sets review in the DataAgree file, the same file where HomeClickListener's type
                // 4 sets show. commit writes synchronously and its result is ignored.
                SharedPreferences.Editor editor = activity.getSharedPreferences("DataAgree", Context.MODE_PRIVATE).edit();
                editor.putBoolean("review", true);
                editor.commit();
                activity.finish();
                return;
            }
            default:
                // Any type other than 0 to 3 forwards the click to HomeLibeActivity's static
                // handler, along with the clicked view.
                HomeLibeActivity.onItemClicked((HomeLibeActivity) first, (l6.aa) second, view);
                return;
        }
    }
}
