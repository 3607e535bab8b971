/*
 * Lets the user pick a stored subscription plan, accept terms and start a payment, either through
 * a UPI app chooser or a QR-code screen. onCreate parses the "myPlan" preference into planList and
 * preselects a plan, either the one at index 2 or one passed in the intent. It wires listener
 * objects that call back into this activity using numeric codes. showPlanDialog and
 * showTermsDialog each dismiss their earlier dialog before building a new one. proceedToPayment
 * writes the chosen payee VPA into GlobalData.notes and then hands off to openUpiPaymentScreen or
 * the QR screen; GlobalData.isChecked and upiSelected carry state between the plan dialog and
 * proceedToPayment, so how often each runs decides which payee is used.
 */
package com.telderix.funpro.ActivityZamZam

import callback.ItemClickCallback

import app.list.MultiTypeAdapter
import app.measurement.internal.SessionManager
import app.ui.BuyDownloadClickListener
import app.ui.DialogButtonListener
import app.ui.GenericClickListener
import app.ui.PlanCheckedListener
import app.ui.SelectionConfirmListener

import globals.GlobalData

import util.NetworkUtils

import payment.PaymentRequest
import payment.PaymentRequestBuilder

import paymentmodel.PaymentApp

import callbacks.MultiCallback

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telderix.funpro.ExtraClass.CenterLayoutManager
import com.telderix.funpro.Model.BuyPlanModel
import com.telderix.funpro.R
import com.bumptech.glide.Delta
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson

import dev.shreyaspatil.easyupipayment.ui.PaymentChooseActivity

import dialog.DialogBuilder
import dialog.NotiAlertDialog

import org.json.JSONArray

class BuyDownloadUPIActivity : BasicActivity() {

    init {
        // Runs once per instance before onCreate; if the library cannot be found,
        // System.loadLibrary throws UnsatisfiedLinkError and the activity is never created.
        System.loadLibrary("native-lib")
    }

    lateinit var activity: Activity
    lateinit var cvTerms: CheckBox
    lateinit var rvPlan: RecyclerView
    lateinit var fbChat: FloatingActionButton
    lateinit var alertDialogmain: NotiAlertDialog
    lateinit var alertTerms: NotiAlertDialog
    /**
     * Filled only in onCreate, in the order stored in the "myPlan" JSON array, so selectedPosition
     * and the hard-coded index 2 refer to positions in that stored order.
     */
    val planList = ArrayList<BuyPlanModel>()
    /**
     * Assigned only in onCreate, either from the intent plan or, when online, from planList[2];
     * showPlanDialog and the routing at the end of proceedToPayment read it outside any catch, so
     * they require one of those two paths to have run.
     */
    lateinit var subscribePlan: BuyPlanModel
    @JvmField
    var planTime = 7
    @JvmField
    var planType = 0
    @JvmField
    var transactionId: String = ""

    /**
     * While true, plans priced under 100 take their payee from the "twoDayUpi" preference instead
     * of the alternating VPA logic.
     */
    var twoDayUpiEnabled = true

    /**
     * Defaults to 2 and is replaced by the "position" intent extra, which also defaults to 2.
     */
    var selectedPosition = 2

    /**
     * Set when a payment used the session VPA, so the next proceedToPayment can reset both flags
     * and fall back to the "upi" preference.
     */
    var upiSelected = false
    @JvmField
    var planId = 0
    lateinit var sharedPrefs: SessionManager

    lateinit var btnBuyPlan: AppCompatButton
    lateinit var adapterCinemaMyPlan: MultiTypeAdapter

    companion object {

        /**
         * Passed as the trailing argument to SelectionConfirmListener and PlanCheckedListener.
         */
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun showPlanDialog(buyDownloadActivity: BuyDownloadUPIActivity, context: Activity) {
            try {
                // The isInitialized check is required because the first call happens before
                // alertDialogmain was ever assigned; dismissal errors are only printed, so a new
                // dialog still opens.
                if (buyDownloadActivity::alertDialogmain.isInitialized && buyDownloadActivity.alertDialogmain.isShowing)
                    buyDownloadActivity.alertDialogmain.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val builder = DialogBuilder(context)
            val inflater = context.getSystemService(AppCompatActivity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView: View = inflater.inflate(R.layout.plan_billing_country, null)

            val tvPaymentPlan = dialogView.findViewById<TextView>(R.id.tvPaymentPlanName)
            val tvPaymentPrice = dialogView.findViewById<TextView>(R.id.tvPaymentPrice)
            val ivClose = dialogView.findViewById<ImageView>(R.id.ivClose)
            val btnCardPayment = dialogView.findViewById<AppCompatButton>(R.id.btnCardPayment)
            val tvBankFailDeclineText = dialogView.findViewById<TextView>(R.id.tvBankFailDeclineText)
            // The layout's own text stays unless a non-empty failure message is held globally.
            if (GlobalData.bankFailureMessage.isNotEmpty())
                tvBankFailDeclineText.text = GlobalData.bankFailureMessage

            // Used only when the session has no stored VPA.
            var upiId: String? = "payee.000000000000@examplebank"
            if (!buyDownloadActivity.sharedPrefs.getUpiVpa().equals("", ignoreCase = true))
                upiId = buyDownloadActivity.sharedPrefs.getUpiVpa()

            if (SessionManager.getPaymentMode() == 0 || buyDownloadActivity.sharedPrefs.getUpiMode() == 0)
                // Each time this dialog opens while payment mode or UPI mode is 0,
                // GlobalData.isChecked flips. Consecutive opens therefore alternate the flag, and
                // proceedToPayment reads it to pick the payee.
                GlobalData.isChecked = !GlobalData.isChecked

            // GenericClickListener reads the VPA from a Ref (l6.aa), so it is passed in one.
            btnCardPayment.setOnClickListener(GenericClickListener(buyDownloadActivity,0,l6.aa<String?>().also { it.b = upiId }))
            // Codes 11 and 12 tell the shared click listener which action to run on the activity.
            dialogView.findViewById<View>(R.id.rlPayLater).setOnClickListener(BuyDownloadClickListener(buyDownloadActivity,11))
            ivClose.setOnClickListener(BuyDownloadClickListener(buyDownloadActivity,12))
            tvPaymentPlan.text = buyDownloadActivity.subscribePlan.name
            // Example: a price of 199 displays as "₹ 199".
            tvPaymentPrice.text = "\u20B9 " + buyDownloadActivity.subscribePlan.price
            builder.setView(dialogView)
            // Stored on the activity so the next call can dismiss this instance before creating
            // another.
            buyDownloadActivity.alertDialogmain = builder.create()
            buyDownloadActivity.alertDialogmain.setCanceledOnTouchOutside(true)
            buyDownloadActivity.alertDialogmain.setCancelable(true)
            val window: Window = buyDownloadActivity.alertDialogmain.window!!
            // A transparent window background lets the inflated layout's own shape show instead of
            // the default dialog frame.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            buyDownloadActivity.alertDialogmain.show()
        }
    }

    /**
     * Same dismiss-then-rebuild pattern as showPlanDialog, kept in alertTerms; fromUPI is handed
     * unchanged to the accept listener, and the close icon uses listener code 17.
     */
    fun showTermsDialog(context: Activity, fromUPI: Boolean) {
        try {
            if (::alertTerms.isInitialized && alertTerms.isShowing)
                alertTerms.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val builder = DialogBuilder(context)
        val inflater = context.getSystemService(AppCompatActivity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.layout_terms_pop_up, null)

        val tvPaymentTerms = dialogView.findViewById<TextView>(R.id.tvPaymentTerms)
        if (GlobalData.termsText.isNotEmpty())
            tvPaymentTerms.text = GlobalData.termsText
        dialogView.findViewById<View>(R.id.cvAccept).setOnClickListener(SelectionConfirmListener(this, fromUPI,DEFAULT_INDEX))
        dialogView.findViewById<View>(R.id.ivClose).setOnClickListener(BuyDownloadClickListener(this,17))
        builder.setView(dialogView)
        alertTerms = builder.create()
        alertTerms.setCanceledOnTouchOutside(true)
        alertTerms.setCancelable(true)
        val window: Window? = alertTerms.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertTerms.show()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_buy_download)

        activity = this
        // Reset on every creation so the flip in showPlanDialog starts from false: a first dialog
        // open in mode 0 makes it true, and proceedToPayment then uses the session VPA.
        GlobalData.isChecked = false
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(BuyDownloadClickListener(this,10))
        findViewById<ImageView>(R.id.ivPaymentHistory).setOnClickListener(BuyDownloadClickListener(this,13))
        fbChat = findViewById<FloatingActionButton>(R.id.fbchat)
        rvPlan = findViewById<RecyclerView>(R.id.rvPlan)
        btnBuyPlan = findViewById<AppCompatButton>(R.id.btnBuyPlan)
        cvTerms = findViewById<CheckBox>(R.id.cvTerms)
        rvPlan.layoutManager = CenterLayoutManager(LinearLayoutManager.HORIZONTAL, false)


        sharedPrefs = SessionManager(activity)
        val plan =
            intent.getSerializableExtra("data") as? BuyPlanModel
        selectedPosition = intent.getIntExtra("position",2)
        val prefs = sharedPrefs.prefs!!
        val m = prefs.getString("myPlan", "")
        // If "myPlan" is not a parsable JSON array, the error is logged and planList keeps
        // whatever entries were added before the failure, possibly none.
        try {
            val jsonArray = JSONArray(m)
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                // Each element is turned back into a JSON string and mapped by Gson onto
                // BuyPlanModel.
                planList.add(Gson().fromJson(jsonObject.toString(), BuyPlanModel::class.java))
            }

        } catch (e: Exception) {
            Log.e("ErrorOnFireBase", e.message!!)
        }

        // When offline, no adapter, buy button listener or terms listener is set here; a plan
        // passed in the intent is still applied below.
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // The plan at index 2 is preselected, so the list must contain it
            if (plan == null && planList.size > 2) {
                planList[2].isSelect = true
                subscribePlan = planList[2]
                planTime = subscribePlan.planTime!!
                planType = subscribePlan.type!!
                planId = subscribePlan.id!!
                btnBuyPlan.alpha = 1f
                btnBuyPlan.isClickable = true
                btnBuyPlan.isEnabled = true
                rvPlan.c0(selectedPosition)
            }
            // Passed as a plain Activity: that constructor is the plan list (an ActionCallback makes the chat list).
            adapterCinemaMyPlan = MultiTypeAdapter(activity, planList)
            rvPlan.adapter = adapterCinemaMyPlan
            // Set after the adapter is attached to rvPlan; code 13 selects this screen's handling
            // in ItemClickCallback.
            adapterCinemaMyPlan.context = ItemClickCallback(13,this)
            btnBuyPlan.setOnClickListener(BuyDownloadClickListener(this,14))
            findViewById<View>(R.id.tvAllPlan)
                .setOnClickListener(BuyDownloadClickListener(this,15))
            // The intent plan is passed through even when it is null.
            cvTerms.setOnCheckedChangeListener(PlanCheckedListener(plan,this,DEFAULT_INDEX))
        }

        // An intent plan takes precedence over the index-2 default, which the online branch skips
        // when plan is non-null.
        if (plan != null) {
            // The passed position marks its row only when the stored list has one there.
            if (selectedPosition in planList.indices) planList[selectedPosition].isSelect = true
            subscribePlan = plan
            planTime = subscribePlan.planTime!!
            planType = subscribePlan.type!!
            planId = subscribePlan.id!!
            btnBuyPlan.alpha = 1f
            btnBuyPlan.isClickable = true
            btnBuyPlan.isEnabled = true
            // Setting the checkbox fires the PlanCheckedListener registered above (online only)
            // before the buy button's click is simulated.
            cvTerms.isChecked = true
            btnBuyPlan.performClick()
            rvPlan.c0(selectedPosition)

        }

        fbChat.setOnClickListener(BuyDownloadClickListener(this,16))

        // The chat button shows only when both the verified flag and the chat flag are true.
        if(GlobalData.isVerified && GlobalData.isChatEnabled){
            fbChat.visibility = View.VISIBLE
        }else{
            fbChat.visibility = View.GONE
        }

    }


    /**
     * paymentMethod is the payee checked for presence, tittle is the amount text, and type is
     * written into planType; a missing payee or amount shows an alert and returns before any
     * transaction id is made.
     */
    fun openUpiPaymentScreen(paymentMethod: String?, tittle: String, type: Int, message: String) {
        if (paymentMethod == null || paymentMethod.equals("", ignoreCase = true) ||
            tittle.equals("", ignoreCase = true)
        ) {
            val builder1 =
                AlertDialog.Builder(this)
            builder1.setTitle("Payment Method Issue")
            builder1.setMessage("A problem has been detected with the plan here so please choose another plan or try closing and reopening the app")
            builder1.setPositiveButton("Ok Try", DialogButtonListener(0))
            builder1.show()
            return
        }
        var finalAmount = tittle
        // An amount without a decimal point gets ".00" appended, so "199" becomes "199.00", while
        // "199.5" is left unchanged.
        if (!finalAmount.contains(".")) finalAmount += ".00"

        planType = type
        // The same id is sent as both transaction id and reference id in the request below.
        transactionId = "TID" + System.currentTimeMillis()
        val apps = if(GlobalData.isChatEnabled) GlobalData.paymentId
            else GlobalData.paymentId
        val pApps = PaymentApp.ALL // mentioning all PSP apps.
        // The VPA is read from GlobalData.notes, which is the same value proceedToPayment passes
        // in as paymentMethod, so the check above covers it on that path.
        val paymentRequestBuilder: PaymentRequestBuilder =
            PaymentRequestBuilder(this)
                .setPaymentApp(pApps)
                .setVpa(GlobalData.notes)
                .setMerchantName("Default")
                .setTransactionId(transactionId)
                .setTransactionRefId(transactionId)
                .setMerchantCode("")
                .setDescription(message)
                .setAmount(finalAmount)
        // If building the request throws, the error is printed and no chooser screen opens.
        try {
            val request: PaymentRequest = paymentRequestBuilder.build()
            // Assigned before the chooser activity is started.
            Delta.a =
                MultiCallback(14, this)
            val intent = Intent(request.context, PaymentChooseActivity::class.java)
            intent.putExtra("payment", request.payment)
            request.context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Picks the payee into GlobalData.notes, then routes by payment mode; subscribePlan must
     * already be set.
     */
    fun proceedToPayment() {
        val sessionManager = SessionManager(activity)
        try {
            // Example: a price of 49 uses the "twoDayUpi" preference while twoDayUpiEnabled is
            // true, and a price of 199 goes to the alternating branch.
            if (subscribePlan.price!! < 100 &&twoDayUpiEnabled) {
                val upiPaymentId = GlobalData.paymentId
                GlobalData.notes = sharedPrefs.prefs!!.getString("twoDayUpi", "")!!
            } else {
                val upiKey = if (sharedPrefs.getUpiVpa().equals("", ignoreCase = true)) "payee.000000000000@examplebank"
                else sharedPrefs.getUpiVpa()
                // Trace: isChecked is true and upiSelected is false, so the VPA is used and
                // upiSelected becomes true. The next dialog open flips isChecked back to true, so
                // this block clears both flags and the "upi" preference is used. The two payees
                // therefore alternate.
                if (upiSelected && GlobalData.isChecked) {
                    upiSelected = false
                    GlobalData.isChecked = false
                }
                if (GlobalData.isChecked) {
                    GlobalData.isChecked = false
                    upiSelected = true
                    GlobalData.notes = upiKey!!
                } else {
                    GlobalData.notes = sharedPrefs.prefs!!.getString("upi", "")!!
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Payment mode 4 opens the QR screen with the plan and ignores GlobalData.notes; every
        // other mode goes to the UPI chooser with the price as text, the plan type and the product
        // name as the description.
        if(SessionManager.getPaymentMode() == 4){
            startActivity(Intent(activity,PaymentZamZamQRCodeActivity::class.java)
                .putExtra("data",subscribePlan))
        }else
            openUpiPaymentScreen(
                GlobalData.notes,
                subscribePlan.price!!.toString(), subscribePlan.type!!, subscribePlan.productName!!
            )
    }
}
