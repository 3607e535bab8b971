/*
 * Shows a settings screen. onCreate inflates the layout, shows the installed version name, and
 * shows or hides the contact row according to the static videoUtilLib.isSHOWContactUs flag. It
 * then attaches a click listener to each row. Each listener forwards to a static action method
 * that takes the activity as a parameter, and three of those methods open a screen using
 * getActivity() as the Intent context. Any exception in onCreate, including the checked one
 * getPackageInfo declares, propagates unwrapped through rethrow.
 */
package com.zaldelix.allinplay;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public final class SettingActivityLib extends AppCompatActivity {
    /**
     * onCreate sets this to the activity itself, and the screen-opening actions use it as the
     * Intent context. It is null until onCreate runs.
     */
    public Activity activity;
    public LinearLayout cvContact;
    public TextView tvVersion;

    static void onBackClickAction(SettingActivityLib settingActivityLib, View view) {
        settingActivityLib.onBackPressed();
    }

    static void onContactClickAction(SettingActivityLib settingActivityLib, View view) {
        settingActivityLib.startActivity(new Intent(settingActivityLib.getActivity(), ContactUs.class));
    }

    /**
     * Starts an activity in another installed application by explicit package and class name, with
     * the boolean extra "direct" set to true. If that app is missing or refuses the start,
     * startActivity throws and the exception is only printed, so the tap has no visible effect.
     * The llShare row triggers this action.
     */
    static void onCustomerContactClickAction(SettingActivityLib settingActivityLib, View view) {
        try {
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.putExtra("direct", true);
            intent.setClassName("com.telderix.funpro", "com.telderix.funpro.ActivityZamZam.CustomerContactActivity");
            settingActivityLib.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static void onPrivacyClickAction(SettingActivityLib settingActivityLib, View view) {
        settingActivityLib.startActivity(new Intent(settingActivityLib.getActivity(), PrivacyPolicyActivity.class));
    }

    static void onDownloadGuideClickAction(SettingActivityLib settingActivityLib, View view) {
        settingActivityLib.startActivity(new Intent(settingActivityLib.getActivity(), DownloadGuideActivity.class));
    }

    public final Activity getActivity() {
        return this.activity;
    }

    public final LinearLayout getCvContact() {
        return this.cvContact;
    }

    public final TextView getTvVersion() {
        return this.tvVersion;
    }

    @Override
    public void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            setContentView(LibR.layout.activity_setting_lib);
            // This must run before any listener can fire, because the contact, privacy and guide
            // actions read getActivity() to build their Intents.
            setActivity(this);
            setTvVersion(findViewById(LibR.id.tvVersion));
            setCvContact(findViewById(LibR.id.cvContact));
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES);
            // Only versionName is read from the result. If it is null, string concatenation makes
            // the text read "Version null".
            getTvVersion().setText("Version " + packageInfo.versionName);
            // The flag is read once, here. Changing it later does not show or hide the row on a
            // screen that already exists.
            if (videoUtilLib.isSHOWContactUs) {
                getCvContact().setVisibility(View.VISIBLE);
            } else {
                getCvContact().setVisibility(View.GONE);
            }
            getCvContact().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SettingActivityLib.onContactClickAction(SettingActivityLib.this, view);
                }
            });
            findViewById(LibR.id.ivBack).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SettingActivityLib.onBackClickAction(SettingActivityLib.this, view);
                }
            });
            findViewById(LibR.id.llPrivacy).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SettingActivityLib.onPrivacyClickAction(SettingActivityLib.this, view);
                }
            });
            findViewById(LibR.id.llGuide).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SettingActivityLib.onDownloadGuideClickAction(SettingActivityLib.this, view);
                }
            });
            findViewById(LibR.id.llShare).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SettingActivityLib.onCustomerContactClickAction(SettingActivityLib.this, view);
                }
            });
        } catch (Throwable thrown) {
            // Any failure during setup reaches the framework as the original exception, not
            // wrapped in another type.
            throw rethrow(thrown);
        }
    }

    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    public final void setCvContact(LinearLayout linearLayout) {
        this.cvContact = linearLayout;
    }

    public final void setTvVersion(TextView textView) {
        this.tvVersion = textView;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so no ClassCastException occurs and
        // the original throwable leaves as is. The RuntimeException return type lets callers write
        // "throw rethrow(...)".
        throw (T) thrown;
    }
}
