/*
 * Asks a server for the user's current plan in the background, saves what it learns, and then
 * picks which dialog or screen to show. onPreExecute shows progress and builds authtoken from
 * GlobalData values and the current time in seconds. doInBackground sends device and app fields
 * and parses the JSON reply. From that reply it stores the premium flag, expiry date and plan
 * names through PrefManager, sets activity.subscribePlan and records paymentHold. onPostExecute
 * closes the loading dialog, then uses PrefManager.isSubscribed() and paymentHold to show a
 * subscribed dialog, restart HomeZamZamActivity, or show the buy dialog.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import globals.GlobalData
import feedback.ProgressHelper
import app.measurement.internal.SessionManager as PrefManager
import app.tasks.DialogCancelListener
import com.telderix.funpro.ActivityZamZam.BuyDownloadWbActivity
import com.telderix.funpro.ActivityZamZam.HomeZamZamActivity
import com.telderix.funpro.Model.BuyPlanModel
import com.telderix.funpro.R
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.json.JSONObject

class PlanStatusTask(private val activity: BuyDownloadWbActivity) :
    AsyncTask<String, Void, String>() {

    /**
     * Set to true only when current_plan.payment_status is "2", and reset to false for an accepted
     * plan; onPostExecute reads it to decide whether to send the user back to the home screen.
     */
    private var paymentHold = false
    /**
     * AsyncTask runs onPreExecute before doInBackground, so this is always assigned before the
     * request reads it.
     */
    lateinit var authtoken: String

    override fun onPreExecute() {
        super.onPreExecute()
        ProgressHelper.showProgress(activity.activity)
        // Dividing the milliseconds by 1000 uses integer division, so 12345678 ms becomes 12345
        // before it is appended to the string.
        authtoken = GlobalData.userPhone + GlobalData.orderId + System.currentTimeMillis() / 1000 + GlobalData.firstCode1 + GlobalData.secondCode2
    }

    override fun doInBackground(vararg params: String): String {
        @SuppressLint("HardwareIds")
        val android_id = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
        try {
            val httpbuilder = J6.rr()
            httpbuilder.y = K6.Beta.b(TimeUnit.MINUTES)
            httpbuilder.A = K6.Beta.b(TimeUnit.MINUTES)
            httpbuilder.z = K6.Beta.b(TimeUnit.MINUTES)
            httpbuilder.x = K6.Beta.b(TimeUnit.MINUTES)
            val client = J6.ss(httpbuilder)
            val formBuilder = B2.ss(5)
            formBuilder.z0(J6.qq.f)
            formBuilder.D("package_name", activity.packageName)
            // If ANDROID_ID came back null, this !! throws inside the try, and the task returns
            // "error".
            formBuilder.D("device_id", android_id!!)
            formBuilder.D("device_name", GlobalData.languageCode)
            formBuilder.D("version", GlobalData.trialLevel)
            formBuilder.D("fcm_token", GlobalData.tokenKey)
            formBuilder.D("city", GlobalData.currency)
            formBuilder.D("state", GlobalData.packageName)
            val body = formBuilder.H()
            val requestBuilder = E0.scscwfwfsw()
            requestBuilder.p(GlobalData.userName)
            requestBuilder.j("POST", body)
            requestBuilder.c("content-type", "application/json")
            requestBuilder.c("authToken", authtoken)
            val request = requestBuilder.d()
            val response = N6.scscwfwfsw(client, request).e()
            val json = JSONObject(response.u!!.n())
            // Only a reply whose code is "1" (any case) and which has data is processed. Any other
            // reply, or any exception while sending or parsing, ends in the "error" return.
            if (json.has("code") && json.getString("code").equals("1", ignoreCase = true) && json.has("data")) {
                val dataObj = json.getJSONObject("data")
                if (dataObj.has("hold_message")) {
                    GlobalData.status = dataObj.getString("hold_message")
                }
                if (dataObj.has("is_premium")) {
                    activity.sharedPrefs
                    val isPremium = dataObj.getBoolean("is_premium")
                    PrefManager.editor!!.putBoolean("isPremiumCat", isPremium).apply()
                }
                // getJSONObject throws when current_plan is missing, which goes to the outer
                // catch; by then hold_message and is_premium may already be saved.
                val objectin = dataObj.getJSONObject("current_plan")
                if (objectin.has("id")) {
                    // A plan is accepted only when id is non-empty and payment_status is exactly
                    // "1". The "2" branch is also reached when id is empty.
                    if (!objectin.getString("id").equals("", ignoreCase = true) && objectin.getString("payment_status") == "1") {
                        paymentHold = false
                        if (objectin.has("expire_date")) {
                            if (!objectin.getString("expire_date").equals("", ignoreCase = true)) {
                                // The stored value is read as UTC and written back in the device's
                                // zone. For example, 10:00:00 becomes 15:30:00 on a UTC+5:30
                                // device.
                                val sfd = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                                sfd.timeZone = TimeZone.getTimeZone("UTC")
                                val date = sfd.parse(objectin.getString("expire_date"))
                                sfd.timeZone = TimeZone.getDefault()
                                val strDate = sfd.format(date!!)
                                try {
                                    // Re-parsing gives a Date that is reformatted with a month
                                    // name and a 12-hour clock, so 15:30:00 is shown as 03:30:00
                                    // PM.
                                    val dates = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(strDate)
                                    val format = SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa", Locale.getDefault())
                                    val result = format.format(dates!!)
                                    activity.sharedPrefs
                                    PrefManager.setExpiryDate(result, true)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                activity.sharedPrefs
                                // An empty expire_date is stored as the marker "freepack" instead
                                // of a date.
                                PrefManager.setExpiryDate("freepack", true)
                            }
                        }
                        val plans = objectin.getJSONObject("plans")
                        try {
                            val gson = Gson()
                            // If Gson fails, subscribePlan keeps its earlier value, but
                            // product_name and name below are still read straight from the JSON.
                            activity.subscribePlan = gson.fromJson(plans.toString(), BuyPlanModel::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        activity.sharedPrefs
                        val productName = plans.getString("product_name")
                        PrefManager.editor!!.putString("planProductName", productName).apply()
                        activity.sharedPrefs
                        val planName = plans.getString("name")
                        PrefManager.editor!!.putString("planName", planName).apply()
                    } else if (objectin.getString("payment_status") == "2") {
                        paymentHold = true
                    }
                }
                // Success is reported even when current_plan has no id, in which case nothing
                // about the plan is saved.
                return ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "error"
    }

    override fun onPostExecute(result: String) {
        super.onPostExecute(result)
        try {
            if (GlobalData.loadingDialog != null && GlobalData.loadingDialog!!.isShowing) {
                GlobalData.loadingDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        activity.sharedPrefs
        // isSubscribed is checked first, whatever doInBackground returned. paymentHold matters
        // only when the user is not subscribed, and the buy dialog is the fallback.
        if (PrefManager.isSubscribed()) {
            val dialog = V3.sfdfssdvsdv(activity.activity)
            val dialogView = LayoutInflater.from(activity.activity).inflate(R.layout.alert_subscribe_layout, null)
            dialog.setContentView(dialogView)
            dialog.setCanceledOnTouchOutside(true)
            val planName = dialogView.findViewById<TextView>(R.id.plan_name)
            val planPrice = dialogView.findViewById<TextView>(R.id.plan_price)
            val orderNow = dialogView.findViewById<AppCompatButton>(R.id.btn_order_now)
            val orderNowLater = dialogView.findViewById<LinearLayout>(R.id.btn_order_now_later)
            // The rewards button shows only when a payment id is set.
            if (GlobalData.paymentId.isEmpty()) {
                orderNowLater.visibility = View.GONE
            } else {
                orderNowLater.visibility = View.VISIBLE
            }
            planName.text = activity.subscribePlan.name
            planPrice.text = "₹ " + activity.subscribePlan.price
            // Both listeners share this dialog; the numeric code is the only thing that tells them
            // apart.
            orderNowLater.setOnClickListener(DialogClickListener(dialog, activity, 0))
            orderNow.setOnClickListener(DialogClickListener(dialog, activity, 1))
            dialog.setOnCancelListener(DialogCancelListener(4, activity))
            dialog.show()
        } else {
            if (paymentHold) {
                val mainActivity = Intent(activity.activity, HomeZamZamActivity::class.java)
                // CLEAR_TASK together with NEW_TASK clears the current task so the home activity
                // starts fresh, and finish() then closes this screen.
                mainActivity.putExtra("paymentHold", paymentHold)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(mainActivity)
                activity.finish()
            } else {
                val downactivity = activity.activity
                try {
                    // Any earlier buy dialog is dismissed before a new one replaces it in
                    // alertDialogCancel, so two copies are not left showing.
                    if (activity.alertDialogCancel != null && activity.alertDialogCancel.isShowing)
                        activity.alertDialogCancel.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val dialogBuilder = f.scscwfwfsw(downactivity)
                val inflater = downactivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val dialogView = inflater.inflate(R.layout.alert_dialog_buy_download, null)
                val planName = dialogView.findViewById<TextView>(R.id.plan_name)
                val planPrice = dialogView.findViewById<TextView>(R.id.plan_price)
                val cancelBtn = dialogView.findViewById<ImageView>(R.id.back_btn)
                val orderNow = dialogView.findViewById<AppCompatButton>(R.id.btn_order_now)
                val moreText = dialogView.findViewById<TextView>(R.id.more_text)
                // When no bank failure message is set, more_text keeps the text from the layout.
                if (GlobalData.bankFailureMessage.isNotEmpty()) {
                    moreText.text = GlobalData.bankFailureMessage
                }
                // The codes 8, 1 and 2 tell the shared listener type which button was pressed:
                // order, watch ad or back.
                orderNow.setOnClickListener(BuyDownloadClickListener(activity, 8))
                dialogView.findViewById<View>(R.id.btn_watch_ad).setOnClickListener(BuyDownloadClickListener(activity, 1))
                cancelBtn.setOnClickListener(BuyDownloadClickListener(activity, 2))
                planName.text = activity.subscribePlan.name
                planPrice.text = "₹ " + activity.subscribePlan.price
                dialogBuilder.setView(dialogView)
                activity.alertDialogCancel = dialogBuilder.create()
                activity.alertDialogCancel.setCanceledOnTouchOutside(true)
                activity.alertDialogCancel.setCancelable(true)
                val window = activity.alertDialogCancel.window
                // Replaces the dialog window's default background with transparent, so only the
                // inflated layout draws.
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                activity.alertDialogCancel.show()
            }
        }
    }
}
