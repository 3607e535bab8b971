/*
 * Fills the plan screen from SessionManager. The stored expiry string chooses between a
 * lifetime-free display and a dated expiry line, and the plan and product names come from its
 * preferences. A VPN warning dialog may be shown first, but the rest of onCreate still runs behind
 * it. Every view is bound before any text is set, because the later branches throw when a field is
 * still null.
 */
package com.telderix.funpro.ActivityZamZam;

import app.tasks.BackClickListener;

import app.measurement.internal.SessionManager;

import util.NetworkUtils;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telderix.funpro.R;

import kotlin.jvm.internal.Intrinsics;

public final class PlanInfoZamZamActivity extends com.telderix.funpro.ActivityZamZam.BasicActivity {

    public static final int defaultCode = 0;

    public TextView tvPlanExpire, tvPlanName, tvPlanProductName;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_planinfo);
        // The dialog has no buttons and cannot be cancelled, so once shown it stays over the
        // screen; show does not block, so the views below are still filled in.
        if (NetworkUtils.isVpnActive()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Please turn off vpn");
            builder.setCancelable(false);
            builder.show();
        }
        View nameView = findViewById(R.id.tvPlanName);
        Intrinsics.checkNotNullExpressionValue(nameView, "findViewById(R.id.tvPlanName)");
        Intrinsics.checkNotNullParameter((TextView) nameView, "<set-?>");
        this.tvPlanName = (TextView) nameView;
        View productView = findViewById(R.id.tvPlanProductName);
        Intrinsics.checkNotNullExpressionValue(productView, "findViewById(R.id.tvPlanProductName)");
        Intrinsics.checkNotNullParameter((TextView) productView, "<set-?>");
        this.tvPlanProductName = (TextView) productView;
        View expireView = findViewById(R.id.tvPlanExpire);
        Intrinsics.checkNotNullExpressionValue(expireView, "findViewById(R.id.tvPlanExpire)");
        Intrinsics.checkNotNullParameter((TextView) expireView, "<set-?>");
        this.tvPlanExpire = (TextView) expireView;
        findViewById(R.id.ivBack).setOnClickListener(new BackClickListener(7, this));
        // The instance is not kept; it is built with this context before the static getExpiryDate
        // and preferences reads below.
        new SessionManager(this);
        String planType = SessionManager.getExpiryDate();
        // A null expiry value throws here and ends onCreate before any text is set.
        Intrinsics.checkNotNull(planType);
        // For example, "freepack" or an empty string shows "Life Time Free" with the product "Life
        // Time"; any other value is treated as a date.
        if (planType.equals("freepack") || planType.equals("")) {
            TextView expireText = this.tvPlanExpire;
            if (expireText != null) {
                expireText.setText("Life Time Free");
                TextView productText = this.tvPlanProductName;
                if (productText != null) {
                    productText.setText("Life Time");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvPlanProductName");
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvPlanExpire");
            }
        } else {
            try {
                TextView expireText = this.tvPlanExpire;
                if (expireText != null) {
                    // A date still ahead is the active plan's end; only a past date has expired.
                    java.util.Date expiry = new java.text.SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa").parse(planType, new java.text.ParsePosition(0));
                    // "05-Mar-2030 10:15:00 PM" parses to a future date and gives the expires-on
                    // text; a value that fails to parse leaves expiry null and gives the
                    // expired-on text. Month names and AM/PM markers are read in the device's
                    // default locale.
                    expireText.setText((expiry != null && expiry.after(new java.util.Date()) ? "Your plan expires on " : "Your plan is expired on ") + planType);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvPlanExpire");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            TextView productText = this.tvPlanProductName;
            if (productText != null) {
                // The product name comes from preferences only on the dated branch; a missing key
                // gives an empty string.
                SharedPreferences preferences = SessionManager.preferences;
                Intrinsics.checkNotNull(preferences);
                productText.setText(preferences.getString("planProductName", ""));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvPlanProductName");
            }
        }
        // The plan name is set on both branches and defaults to an empty string when the key is
        // absent.
        TextView nameText = this.tvPlanName;
        if (nameText != null) {
            SharedPreferences preferences = SessionManager.preferences;
            Intrinsics.checkNotNull(preferences);
            nameText.setText(preferences.getString("planName", ""));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvPlanName");
    }

    @Override
    public final void onResume() {
        super.onResume();
        NetworkUtils.isNetworkAvailable(this);
        refreshData();
    }
}
