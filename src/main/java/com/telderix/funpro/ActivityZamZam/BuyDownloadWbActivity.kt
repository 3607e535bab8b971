/*
 * Shows a horizontal list of purchase plans read from a stored JSON array, lets the user pick one
 * and accept terms before buying, and handles the return from an outside payment through a deep
 * link. onCreate parses the "myPlan" preference into myPlans, preselects either index 2 or a plan
 * passed in the intent, and hands this activity to click and check listeners that read
 * subscribePlan and planId. onResume runs PlanStatusTask when GlobalData.isSubscribed or
 * fromDeepLink is set, or sends the user to HomeZamZamActivity when the session needs an upgrade.
 * A FlagTimer is started in onPause only while the screen is interactive, and cancelled in
 * onResume when no status check is pending and in onDestroy.
 */
package com.telderix.funpro.ActivityZamZam

import app.list.MultiTypeAdapter
import callback.ItemClickCallback
import globals.GlobalData
import dialog.DialogBuilder
import dialog.NotiAlertDialog
import app.measurement.internal.SessionManager
import app.ui.BuyDownloadClickListener
import app.ui.FlagTimer
import app.ui.PlanCheckedListener
import app.ui.PlanStatusTask
import app.ui.SelectionConfirmListener
import util.NetworkUtils
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.PowerManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telderix.funpro.ExtraClass.CenterLayoutManager
import com.telderix.funpro.Model.BuyPlanModel
import com.telderix.funpro.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import org.json.JSONArray

class BuyDownloadWbActivity : BasicActivity() {

    // Terms and Conditions
    lateinit var cvTerms: CheckBox
    lateinit var alertDialogCancel: NotiAlertDialog
    /**
     * Rebuilt on every showTermsDialog call; the previous instance is dismissed first.
     */
    lateinit var alertDialogTerms: NotiAlertDialog

    lateinit var activity: Activity
    @JvmField
    var counter = 0
    lateinit var adapterCinemaMyPlan: MultiTypeAdapter

    /**
     * Runs for every new instance, so a missing "native-lib" makes construction fail with
     * UnsatisfiedLinkError.
     */
    init {
        System.loadLibrary("native-lib")
    }

    val myPlans = ArrayList<BuyPlanModel>()
    lateinit var rvPlan: RecyclerView
    lateinit var btnBuyPlan: AppCompatButton
    lateinit var sharedPrefs: SessionManager
    /**
     * Read before assignment throws; onCreate assigns it only when a plan is preselected or passed
     * in.
     */
    lateinit var subscribePlan: BuyPlanModel
    @JvmField
    var planId = 0
    var fromDeepLink = false
    lateinit var timerTask: FlagTimer
    lateinit var fbChat: FloatingActionButton
    @JvmField
    var selectedPosition = 2
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscription_wb)


        activity = this
        // Reset on each creation so an earlier value does not carry into this screen.
        GlobalData.isChecked = false

        // Back Button
        findViewById<ImageView>(R.id.backBtn).setOnClickListener(BuyDownloadClickListener(this, 0))

        // Terms and Conditions
        findViewById<ImageView>(R.id.policy).setOnClickListener(BuyDownloadClickListener(this, 4))

        // Initialization
        rvPlan = findViewById(R.id.rvPlan)
        btnBuyPlan = findViewById(R.id.btnBuyPlan)
        cvTerms = findViewById(R.id.terms)
        fbChat = findViewById(R.id.fbChat)

        // Layout Manager
        rvPlan.layoutManager =
            CenterLayoutManager(LinearLayoutManager.HORIZONTAL, false)

        // SharedPreferences initialization
        sharedPrefs = SessionManager(activity)

        // Receive Plan
        val subscriptionPlan =
            intent.getSerializableExtra("data") as? BuyPlanModel

        selectedPosition= intent.getIntExtra("position",2)

        // Init the data
        val res = sharedPrefs.prefs!!.getString("myPlan", "")
        // With the "" default, JSONArray throws, the catch logs it and myPlans stays empty; a bad
        // element partway through keeps the plans added before it.
        try {
            val currentPlans = JSONArray(res)
            for (i in 0..<currentPlans.length()) {
                val jsonObject = currentPlans.getJSONObject(i)
                myPlans.add(
                    Gson().fromJson(
                        jsonObject.toString(),
                        BuyPlanModel::class.java
                    )
                )
            }

        } catch (e: Exception) {
            Log.e("ErrorOnFireBase", e.message!!)
        }

        // While offline, no adapter, buy, checkbox or payment listeners are set, so the list shows
        // nothing.
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // Example: with four stored plans and no intent plan, the third (index 2) is marked
            // and chosen; with two or fewer, nothing is chosen and the button keeps its layout
            // state.
            if (subscriptionPlan == null && myPlans.size > 2) {
                myPlans[2].isSelect = true
                subscribePlan = myPlans[2]
                // planTime, type and id must be non-null or this throws.
                val buy = subscribePlan.planTime!!
                val type = subscribePlan.type!!
                planId = subscribePlan.id!!

                btnBuyPlan.alpha = 1f
                btnBuyPlan.isClickable = true
                btnBuyPlan.isEnabled = true
                rvPlan.c0(2)
            }


            // Adapter for Subscription plan
            // Passed as a plain Activity: that constructor is the plan list (an ActionCallback makes the chat list).
            adapterCinemaMyPlan = MultiTypeAdapter(
                activity,
               myPlans)

            rvPlan.adapter = adapterCinemaMyPlan

            // Assigned after the adapter is attached to the list.
            adapterCinemaMyPlan.context = ItemClickCallback(14, this)


            // buy button
            btnBuyPlan.setOnClickListener(BuyDownloadClickListener(this, 5))

            // Checkbox
            cvTerms.setOnCheckedChangeListener(PlanCheckedListener(subscriptionPlan, this, 1))

            // Payment
            findViewById<View>(R.id.btnContinuePayment)
                .setOnClickListener(BuyDownloadClickListener(this, 6))




        }
        // Payment status passed back through the deep link
        try {
            val intent = intent
            val action = intent.action
            // Only VIEW intents carry a payment result; a non-empty payment_status sets
            // fromDeepLink so the following onResume queries the status.
            if (Intent.ACTION_VIEW == action) {
                val responseUrl = intent.data
                val paymentStatus = responseUrl!!.getQueryParameter("payment_status")!!
                if (paymentStatus.isNotEmpty()) {
                    fromDeepLink = true
                }
                Log.e("myappstatus", paymentStatus + paymentStatus)
            }

        } catch (e: Exception) {
            // A missing URI or payment_status throws through the !! calls, and the status is then
            // queried here right away.
            e.printStackTrace()
            PlanStatusTask(this@BuyDownloadWbActivity).execute()
        }
        // Created after both branches so onPause and onDestroy always find it set.
        timerTask = FlagTimer(10000, 1000)
        //open directly buy subscription activity
        if (subscriptionPlan!=null)
        {
            // The passed position marks its row only when the stored list has one there.
            if (selectedPosition in myPlans.indices) myPlans[selectedPosition].isSelect = true
            // A passed plan replaces any index-2 choice made above.
            subscribePlan = subscriptionPlan
            val buy = subscribePlan.planTime!!
            val type = subscribePlan.type!!
            planId = subscribePlan.id!!

            btnBuyPlan.alpha = 1f
            btnBuyPlan.isClickable = true
            btnBuyPlan.isEnabled = true
            // Setting the box before the click makes the checked-change listener run first, since
            // it fires when the state changes.
            cvTerms.isChecked=true
            btnBuyPlan.performClick()
            rvPlan.c0(selectedPosition)
        }
        fbChat.setOnClickListener(BuyDownloadClickListener(this, 7))

        // The chat button shows only when both flags are true.
        if(GlobalData.isVerified && GlobalData.isChatEnabled){
            fbChat.visibility=View.VISIBLE
        }else{
            fbChat.visibility=View.GONE
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("Timer", "close")
        timerTask.cancel()
    }
    override fun onPause() {
        val powerManager = applicationContext
            .getSystemService(POWER_SERVICE) as PowerManager

        // False when the pause comes from the screen turning off, in which case the timer is not
        // started.
        val isScreenOn = powerManager.isInteractive
        Log.e("onPauseScreen","" + isScreenOn)

            if (isScreenOn) { //your app has become inactive
                Log.e("onPause", "Yes")
                timerTask.start()

            }


        super.onPause()

    }

    override fun onResume() {
        // When true, the user is sent to HomeZamZamActivity with the old task cleared and this
        // screen finished, so no status check runs.
        val isTrue: Boolean = sharedPrefs.isNeedUpgrade
        if(isTrue){
            val intent = Intent(activity, HomeZamZamActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }else {
            // Both flags are cleared so the status is queried once per payment return.
            if (GlobalData.isSubscribed || fromDeepLink) {
                GlobalData.isSubscribed = false
                fromDeepLink = false
                PlanStatusTask(this@BuyDownloadWbActivity).execute()

            } else {
                // Stops a timer that onPause may have started, because no payment result is
                // waiting.
                timerTask.cancel()
            }
            Log.e("OnResume", "Yes"+GlobalData.isSubscribed)
        }
        super.onResume()

    }

    companion object {
        const val INITIAL_STATE: Int = 0
    }

    // Terms and Conditions dialog with Accept and Reject buttons
    fun showTermsDialog(activity: Activity, flag: Boolean) {
        try {
            // The isInitialized check avoids an access error on the first call, and dismissing
            // stops two terms dialogs from stacking.
            if (::alertDialogTerms.isInitialized && alertDialogTerms.isShowing) {
                // Dismiss a dialog that is already showing
                alertDialogTerms.dismiss()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        val builder = DialogBuilder(activity)
        val inflater =
            activity.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_terms, null)

        // Message
        val termsTextView = dialogView.findViewById<TextView>(R.id.terms_text_view)
        // An empty GlobalData.termsText keeps the text set in the layout.
        if (GlobalData.termsText.isNotEmpty()) {
            termsTextView.text = GlobalData.termsText
        }

        // Accept
        dialogView.findViewById<View>(R.id.btnAccept).setOnClickListener(
            SelectionConfirmListener(this, flag, 1)
        )

        // Reject
        dialogView.findViewById<View>(R.id.btnReject).setOnClickListener(BuyDownloadClickListener(this, 3))

        builder.setView(dialogView)
        alertDialogTerms = builder.create()
        // Tapping outside or pressing back closes the dialog without either button.
        alertDialogTerms.setCanceledOnTouchOutside(true)
        alertDialogTerms.setCancelable(true)
        val window = alertDialogTerms.window
        // The transparent window background leaves only the inflated layout's own background
        // visible.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialogTerms.show()
    }

}
