/*
 * Sets up a settings screen when the activity is created. onCreate binds the contact row, its line
 * text and the ad row into fields, shows the app's version name, and shows or hides the contact
 * pair from videoUtilLib.isSHOWContactUs. It then picks the ad row's visibility from
 * GlobalData.isPro, GlobalData.retryCount and the session, and hides that row again if the package
 * named in GlobalData.promoJson is installed. Click listeners are attached last, each
 * SettingClickListener built with this activity and its own number. Field getters throw until
 * onCreate has assigned the field, so nothing here may read them earlier.
 */
package com.telderix.funpro.ActivityZamZam;

import clicks.ClickAction;
import handler.PromoPageTransformer;
import runner.ActionRunner;

import globals.GlobalData;

import app.measurement.internal.SessionManager;

import app.ui.SettingClickListener;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.telderix.funpro.R;
import com.zaldelix.allinplay.videoUtilLib;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class SettingZamZamActivity extends BasicActivity {
    public static final int $stable = 0;

    /**
     * Assigned to this in onCreate, before getActivity is first called when building sharedata.
     */
    public AppCompatActivity activity;

    public AlertDialog alertDialogNoti;

    public final int fixedSize = 140;

    public final float dimmedAlpha = 0.8f;

    public final float fullAlpha = 1.0f;

    /**
     * Built during field initialization, so it receives this activity before onCreate has run and
     * before any view field is set.
     */
    public final PromoPageTransformer clickListener = new PromoPageTransformer(5, this);

    public LinearLayout llContact;
    public TextView tvContactLine;
    public LinearLayout llmyAd;

    public SessionManager sharedata;

    /**
     * If the field was never set, an UninitializedPropertyAccessException naming it is thrown; the
     * other getters follow the same pattern.
     */
    public final AppCompatActivity getActivity() {
        AppCompatActivity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        return activity;
    }

    public final AlertDialog getAlertDialogNoti() {
        AlertDialog alertDialogNoti = this.alertDialogNoti;
        if (alertDialogNoti == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alertDialogNoti");
            throw null;
        }
        return alertDialogNoti;
    }

    public final LinearLayout getLlmyAd() {
        LinearLayout llmyAd = this.llmyAd;
        if (llmyAd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("llmyAd");
            throw null;
        }
        return llmyAd;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // getPackageInfo declares the checked NameNotFoundException; catching Throwable and
        // passing it through rethrow lets onCreate keep the inherited signature without a throws
        // clause.
        try {
            super.onCreate(savedInstanceState);
            // The layout must be set before any findViewById below, or every lookup returns null.
            setContentView(R.layout.activity_setting_zamzam);

            activity = this;

            View contactView = findViewById(R.id.llContact);
            // A missing id makes findViewById return null, which this check rejects with a
            // NullPointerException; a view of another type fails the cast with ClassCastException.
            // Either one ends onCreate through the outer catch.
            Intrinsics.checkNotNullParameter((LinearLayout) contactView, "<set-?>");
            llContact = (LinearLayout) contactView;

            View contactLineView = findViewById(R.id.tvContactLine);
            Intrinsics.checkNotNullParameter((TextView) contactLineView, "<set-?>");
            tvContactLine = (TextView) contactLineView;

            View myAdView = findViewById(R.id.llmyAd);
            Intrinsics.checkNotNullParameter((LinearLayout) myAdView, "<set-?>");
            llmyAd = (LinearLayout) myAdView;

            TextView versionText = (TextView) findViewById(R.id.tvVersion);
            sharedata = new SessionManager(getActivity());
            // Looks up this app's own package; a null versionName is concatenated as the text
            // null, giving "Version null".
            String versionName = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES).versionName;
            versionText.setText("Version " + versionName);

            // Both views take the same visibility, VISIBLE or GONE, so the row and its line always
            // appear or disappear together.
            if (videoUtilLib.isSHOWContactUs) {
                LinearLayout linearLayout = llContact;
                if (linearLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("llContact");
                    throw null;
                }
                linearLayout.setVisibility(View.VISIBLE);
                TextView textView = tvContactLine;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvContactLine");
                    throw null;
                }
                textView.setVisibility(View.VISIBLE);
            } else {
                LinearLayout linearLayout = llContact;
                if (linearLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("llContact");
                    throw null;
                }
                linearLayout.setVisibility(View.GONE);
                TextView textView = tvContactLine;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvContactLine");
                    throw null;
                }
                textView.setVisibility(View.GONE);
            }

            LinearLayout linearLayout = llContact;
            if (linearLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("llContact");
                throw null;
            }
            // The contact listener is attached even when the row is GONE; a gone view receives no
            // touches.
            linearLayout.setOnClickListener(new SettingClickListener(this, 2));

            // Mode 0 always shows the own ad, mode 1 asks the session, any other mode hides it.
            if (GlobalData.isPro) {
                if (GlobalData.retryCount == 0) {
                    getLlmyAd().setVisibility(View.VISIBLE);
                } else if (GlobalData.retryCount != 1) {
                    getLlmyAd().setVisibility(View.GONE);
                } else {
                    // sharedata is only checked here; isSubscribed is called statically, not on
                    // this instance.
                    SessionManager sessionManager = sharedata;
                    if (sessionManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedata");
                        throw null;
                    }
                    if (SessionManager.isSubscribed()) {
                        getLlmyAd().setVisibility(View.VISIBLE);
                    } else {
                        getLlmyAd().setVisibility(View.GONE);
                    }
                }
            }

            // When GlobalData.isPro is false, the row keeps the visibility from the layout. The
            // listener is attached either way.
            getLlmyAd().setOnClickListener(new SettingClickListener(this, 3));

            try {
                // A visible ad row is hidden when the package named in GlobalData.promoJson
                // is already installed. Malformed JSON or a missing "package_name" key throws
                // JSONException, which is caught below and leaves the row as it is.
                if (getLlmyAd().getVisibility() == View.VISIBLE) {
                    JSONObject adJson = new JSONObject(GlobalData.promoJson);
                    String packageName = adJson.getString("package_name");
                    Intrinsics.checkNotNull(packageName);
                    try {
                        // The returned PackageInfo is discarded; reaching the next line is what
                        // signals that the package was found.
                        getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                        getLlmyAd().setVisibility(View.GONE);
                    } catch (PackageManager.NameNotFoundException notInstalled) {
                        // The advertised app is not installed, so the ad stays visible.
                    }
                }
            } catch (Exception e) {
                String message = e.getMessage();
                // If the caught exception has no message, this check throws a NullPointerException
                // from inside the catch, which the outer catch rethrows out of onCreate.
                Intrinsics.checkNotNull(message);
                Log.e("ErrorOnFireBase", message);
            }

            // The back view is looked up here only, without a field, and gets listener number 4.
            findViewById(R.id.ivBack).setOnClickListener(new SettingClickListener(this, 4));
        } catch (Throwable throwable) {
            // rethrow never returns; the throw keyword only lets the compiler treat this line as
            // ending the method.
            throw rethrow(throwable);
        }
    }

    /**
     * Must run after onCreate, because getActivity throws while activity is unset.
     */
    public final void onclick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The view is null-checked before being handed to ActionRunner.run together with
        // this activity.
        ActionRunner.run(getActivity(), new ClickAction(view, 11, this));
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
