/*
 * Builds the home screen and its pop-up dialogs, and keeps the subscription badge in step on
 * resume. onCreate binds the views, fills the status banners from GlobalData, sets up the list
 * layouts and a five-entry header strip. Then it either shows a non-cancelable agreement dialog or
 * starts a data task and possibly the user-details dialog. Each dialog lives in a lateinit field,
 * and every builder dismisses the previous instance before making a new one. onResume clears an
 * expired subscription date and toggles the VIP icon. Companion helpers read categories.json into
 * GlobalData and keep a once-per-day date marker.
 */
package com.telderix.funpro.ActivityZamZam

import app.storage.FileUtils
import handler.PromoPageTransformer

import tasks.DialogClickListener
import tasks.LoadDataTask

import app.measurement.internal.SessionManager

import app.ui.GenericClickListener
import app.ui.HomeClickListener
import app.ui.ImageLoadListener
import app.ui.ImageListAdapter
import app.ui.DialogDismissListener
import app.ui.AsyncWorkTask
import app.ui.SubmitClickListener

import globals.GlobalData
import util.NetworkUtils

import app.list.ItemListAdapter

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.asksira.loopingviewpager.LoopingViewPager
import com.telderix.funpro.R
import com.telderix.funpro.ExtraClass.CenterLayoutManager
import com.telderix.funpro.ExtraClass.MessagingService
import com.telderix.funpro.Model.BuyPlanModel
import com.telderix.funpro.Model.CategoryModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.internal.measurement.IndexedConnectionListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.jvm.internal.Ref

import org.json.JSONArray
import org.json.JSONObject

class HomeZamZamActivity : BasicActivity() {
    /**
     * The lateinit views below are bound in onCreate; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rvFree: RecyclerView
    lateinit var rvNew: RecyclerView
    lateinit var rvWeb: RecyclerView
    lateinit var rvHeader: RecyclerView
    lateinit var tvPaymentHold : TextView
    lateinit var tvAppMessage : TextView
    lateinit var llWebNew: LinearLayout
    lateinit var bannerPager: LoopingViewPager
    @JvmField val firstList = ArrayList<Any>()
    @JvmField val secondList = ArrayList<Any>()
    @JvmField val thirdList = ArrayList<Any>()
    @JvmField val fourthList = ArrayList<Any>()
    /**
     * onCreate fills this with five header entries in a fixed order, so list index equals adapter
     * position.
     */
    val buyPlans = ArrayList<BuyPlanModel>()
    /**
     * Assigned to this activity in onCreate; showUserDialog, showNotificationDialog, onBackPressed
     * and loadCategories read it, so none of them may run before onCreate.
     */
    lateinit var activity: AppCompatActivity

    /**
     * Set to true only where the agreement dialog is built; nothing in this class sets it back to
     * false.
     */
    @JvmField var termsShown = false
    /**
     * The dialog builders test these three fields with ::isInitialized before dismissing, because
     * on the first call no dialog exists yet.
     */
    lateinit var alertDialogTerms: AlertDialog
    lateinit var alertDialogUser: AlertDialog
    lateinit var alertDialogNoti: AlertDialog
    lateinit var ivVip: ImageView
    lateinit var ivCashback: ImageView
    lateinit var tvSellAllNew: TextView
    /**
     * Bound late in onCreate, after the agreement and user-dialog branch; showNotificationDialog
     * hides it when the promoted package is already installed.
     */
    lateinit var ivNotification: ImageView

    companion object {
        /**
         * Fallback for the "nType" extra; it becomes "0", which matches neither "2" nor "3", so a
         * plain launch skips notification handling.
         */
        const val defaultType = 0

        /**
         * Reads the file through context.activity, so that field must be set first; each array
         * element is turned back into text and mapped by Gson onto CategoryModel.
         */
        @JvmStatic fun loadCategories(context: HomeZamZamActivity) {
            val jsonString = FileUtils.readFile(context.activity,"categories.json")

            // Parse the JSON string
            val jsonArray = JSONArray(jsonString)

            // Iterate through the JSON array and add each item to the category list
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                val model = Gson().fromJson(jsonObject.toString(), CategoryModel::class.java)
                // Each call appends to GlobalData.categories and never clears it, so loading twice
                // duplicates every category. Malformed JSON throws before or midway through the
                // loop.
                GlobalData.categories.add(model)
            }
        }
        /**
         * Writes today's date as yyyy-MM-dd under "lastDialogDate"; apply() queues the write
         * without waiting for the disk.
         */
        @JvmStatic fun saveLastDialogDate(context: HomeZamZamActivity, activity: AppCompatActivity) {

            val sharedPreferences = activity.getSharedPreferences("AppPrefsZAMZAM", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
            editor.putString("lastDialogDate", currentDate)
            editor.apply()
        }

        /**
         * Plain string equality against today's formatted date. A missing key gives null, which
         * never matches, so the first check returns true. A value saved earlier today returns
         * false, and one saved on any earlier day returns true.
         */
        @JvmStatic fun isLastDialogDateStale(context: HomeZamZamActivity, activity: AppCompatActivity): Boolean {

            val sharedPreferences = activity.getSharedPreferences("AppPrefsZAMZAM", Context.MODE_PRIVATE)
            val lastDialogDate = sharedPreferences.getString("lastDialogDate", null)
            val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
            return lastDialogDate != currentDate
        }
    }

    /**
     * Shows a details form whose visible rows depend on GlobalData.statusLevel; reading the typed
     * values is left to SubmitClickListener, which gets all three fields.
     */
    fun showUserDialog(context: AppCompatActivity) {
        // Dismiss existing dialog if it's showing
        try {
            if (::alertDialogUser.isInitialized && alertDialogUser.isShowing) {
                alertDialogUser.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Create a new dialog
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView: View = inflater.inflate(R.layout.user_dialog_layout, null)

        // Initialize UI elements
        val edtName: EditText = dialogView.findViewById(R.id.edtName)
        val edtEmail: EditText = dialogView.findViewById(R.id.edtEmail)
        val edtMobile: EditText = dialogView.findViewById(R.id.edtMobile)
        val imgClose: ImageView = dialogView.findViewById(R.id.imgClose)
        val llEmail: LinearLayout = dialogView.findViewById(R.id.llEmail)
        val llMobile: LinearLayout = dialogView.findViewById(R.id.llMobile)
        val btnSubmit: AppCompatButton = dialogView.findViewById(R.id.btnSubmit)

        // Set up close button visibility based on ready status
        if (GlobalData.isUserDialogClosable) {
            imgClose.visibility = View.VISIBLE
        } else {
            imgClose.visibility = View.GONE
        }

        // Configure fields based on status level
        when (GlobalData.statusLevel) {
            "1" -> {
                edtName.setText("")
                edtName.requestFocus()
                llEmail.visibility = View.GONE
                llMobile.visibility = View.GONE
            }
            "2" -> {
                edtEmail.setText("")
                edtEmail.requestFocus()
                llEmail.visibility = View.VISIBLE
                llMobile.visibility = View.GONE

            }
            "3" -> {
                edtEmail.setText("")
                edtEmail.requestFocus()
                llEmail.visibility = View.VISIBLE
                llMobile.visibility = View.VISIBLE
            }
        }

        // Show keyboard
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInputFromWindow(
            activity.window.decorView.rootView.windowToken,
            InputMethodManager.SHOW_FORCED,
            0,
        )

        // Close dialog listener
        imgClose.setOnClickListener(View.OnClickListener {
            imm.hideSoftInputFromWindow(edtName.windowToken, 0)
            alertDialogUser.dismiss()
        })

        // Submit button listener
        btnSubmit.setOnClickListener(SubmitClickListener(edtEmail,this,edtMobile,edtName,context))

        // Show the dialog
        builder.setView(dialogView)
        alertDialogUser = builder.create()
        // The dialog cannot be cancelled by back or an outside touch. When GlobalData.isUserDialogClosable is
        // false the close icon is gone too, so only the submit listener can end it.
        alertDialogUser.setCanceledOnTouchOutside(false)
        alertDialogUser.setCancelable(false)
        // create() has already attached a window, so the !! holds here; the transparent background
        // lets the layout's own shape show.
        alertDialogUser.window!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialogUser.show()
    }

    /**
     * Parses GlobalData.promoJson. Only when the named package is not installed does it build and
     * show a cancelable promo dialog; if the package is installed, it hides ivNotification
     * instead. On a parse failure it returns without touching the icon.
     */
    fun showNotificationDialog(context: AppCompatActivity) {

        // Dismiss existing dialog if it's showing
        try {
            if (::alertDialogNoti.isInitialized && alertDialogNoti.isShowing) {
                alertDialogNoti.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Create a new dialog
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView: View = inflater.inflate(R.layout.notification_dialog_layout, null)

        // Initialize UI elements
        val ivBg: ImageView = dialogView.findViewById(R.id.ivBg)
        var viewPager: LoopingViewPager = dialogView.findViewById(R.id.viewPager)
        val tvMessage: TextView = dialogView.findViewById(R.id.tvMessage)
        val llBottom: LinearLayout = dialogView.findViewById(R.id.llBottom)
        val tvLiveTv: TextView = dialogView.findViewById(R.id.tvLiveTv)
        val imgClose: ImageView = dialogView.findViewById(R.id.imgClose)
        val ivDownload: ImageView = dialogView.findViewById(R.id.ivDownload)

        // These boxes are handed to ImageLoadListener and DialogClickListener as objects, so the
        // listeners hold the same holder that the JSON step fills below.
        var action = Ref.ObjectRef<String>()
        action.element = ""
        var link = Ref.ObjectRef<String>()
        link.element = ""
        var bg = Ref.ObjectRef<String>()
        bg.element = ""
        var packageName = ""
        var content = ""
        var imageUrls = ArrayList<String>()
        // With clipping off and side padding, neighbouring pages stay visible at both edges of the
        // pager.
        viewPager.clipToPadding = false
        viewPager.setPadding(paddingPx, 0, paddingPx, 0)
        viewPager.w(viewPagerListener)

        // Keys are read in order, and the first missing or malformed one aborts the rest and the
        // dialog: there is nothing complete to show.
        try {
            // The expected keys are action, link, bg_image, package_name, image and content;
            // "image" is read as text and parsed again as an array of URL strings.
            val jsonObject = JSONObject(GlobalData.promoJson)
            action.element = jsonObject.getString("action")
            link.element = jsonObject.getString("link")
            bg.element = jsonObject.getString("bg_image")
            packageName = jsonObject.getString("package_name")
            val imageList = jsonObject.getString("image")
            val jsonArray = JSONArray(imageList)
            for (i in 0 until jsonArray.length()) {
                imageUrls.add(jsonArray.getString(i))
            }
            content = jsonObject.getString("content")
        } catch (e: Exception) {
            Log.e("ErrorOnFireBase",e.message!!)
            return
        }

        // Show the dialog only when the app from the notification is not installed
        try {
            // getPackageInfo throws NameNotFoundException when the app is absent, and that catch
            // block is the only path that shows the dialog.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        } catch (e: PackageManager.NameNotFoundException) {
            val adapter = ImageListAdapter(imageUrls, false, activity)
            viewPager.setAdapter(adapter)

            // Actions "1", "2" and "3" get the "Download App" label with the download icon; any
            // other action, including an empty one, gets "OK" without it.
            if (action.element == "1" || action.element == "2" || action.element == "3") {
                tvLiveTv.text = "Download App"
                ivDownload.visibility = View.VISIBLE
            } else {
                tvLiveTv.text = "OK"
                ivDownload.visibility = View.GONE
            }

            tvMessage.text = content

            // The application context ties the Glide request to the app rather than to this
            // screen; the placeholder drawable covers both loading and failure.
            Glide.with(context.getApplicationContext()).load(bg.element)
                .n(false)
                .apply(
                    RequestOptions()
                        .placeholder(com.zaldelix.allinplay.R.drawable.ic_placeholder)
                        .error(com.zaldelix.allinplay.R.drawable.ic_placeholder)
                )
                .listener(ImageLoadListener(bg,ivBg))
                .into(ivBg)

            // Set up click listeners
            llBottom.setOnClickListener(DialogClickListener(this, action, link, 2))
            imgClose.setOnClickListener(HomeClickListener(this, 0))

            // Create and show the dialog
            builder.setView(dialogView)
            alertDialogNoti = builder.create()
            // Unlike the user and agreement dialogs, this one closes on back or on an outside
            // touch.
            alertDialogNoti.setCanceledOnTouchOutside(true)
            alertDialogNoti.setCancelable(true)
            alertDialogNoti.window!!
                .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialogNoti.show()
            // Returning here keeps the icon-hiding line below for the installed-package case only.
            return
        }
        ivNotification.visibility = View.GONE

    }

    /**
     * Property initializers run during construction, before onCreate, so this transformer receives
     * the activity while its lateinit views are still unset.
     */
    private val viewPagerListener = PromoPageTransformer(4,this)

    /**
     * Raw pixels, not scaled by density, so the visible slice of the neighbouring pages differs
     * between screens.
     */
    val paddingPx = 140
    val minScale = 0.8f
    val maxScale = 1.0f

    /**
     * super is not called, so back never closes the screen directly; the bottom sheet's OK and
     * close views take over through their listeners.
     */
    override fun onBackPressed() {

        // Dialog for exiting the app
        val dialog = BottomSheetDialog(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.bottom_exit_layout, null)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        view.findViewById<View>(R.id.tvOk).setOnClickListener(GenericClickListener(dialog, 2, this))
        view.findViewById<View>(R.id.imgClose).setOnClickListener(DialogDismissListener(dialog, 3))
        dialog.show()
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home_layout) // Set the content view

        activity = this@HomeZamZamActivity

        // Initialize views
        tvPaymentHold = findViewById(R.id.tvPaymentHold)
        tvAppMessage = findViewById(R.id.tvAppMessage)
        rvFree = findViewById(R.id.rvFree)
        rvNew = findViewById(R.id.rvNew)
        rvHeader = findViewById(R.id.rvHeader)
        rvWeb = findViewById(R.id.rvWeb)
        bannerPager = findViewById(R.id.bannerPager)
        llWebNew = findViewById(R.id.llWebNew)
        tvSellAllNew = findViewById(R.id.tvSellAllNew)
        ivVip = findViewById(R.id.ivVip)
        ivCashback = findViewById(R.id.ivCashback)

        // If GlobalData.status is empty the banner is hidden. Otherwise its text is always set,
        // but it shows only when the "paymentHold" extra is true. For example, a non-empty status
        // with the extra missing (false) sets the text yet stays GONE.
        var paymentHold = intent.getBooleanExtra("paymentHold",false)
        if (GlobalData.status == "") {
            tvPaymentHold.visibility = View.GONE
        } else {
            if (paymentHold) {
                tvPaymentHold.visibility = View.VISIBLE
            } else {
                tvPaymentHold.visibility = View.GONE
            }
            tvPaymentHold.text = GlobalData.status
        }

        if (GlobalData.appMessage == "") {
            tvAppMessage.visibility = View.GONE
        } else {
            tvAppMessage.visibility = View.VISIBLE
            tvAppMessage.text = GlobalData.appMessage
        }

        // rvFree and rvNew scroll vertically; the header uses CenterLayoutManager horizontally.
        rvFree.layoutManager = LinearLayoutManager(activity)
        rvNew.layoutManager = LinearLayoutManager(activity)
        rvHeader.layoutManager = CenterLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

        // Set up the StaggeredGridLayoutManager with 1 row and horizontal scrolling
        val layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
        layoutManager.reverseLayout = true
        rvWeb.layoutManager = layoutManager

        // Only "Home" carries true, and it is the first of the five entries.
        buyPlans.add(BuyPlanModel("Home", true))
        buyPlans.add(BuyPlanModel("Movie", false))
        buyPlans.add(BuyPlanModel("Series", false))
        buyPlans.add(BuyPlanModel("OTT", false))
        buyPlans.add(BuyPlanModel("Setting", false))

        val itemListAdapter = ItemListAdapter()
        itemListAdapter.items = buyPlans
        rvHeader.adapter = itemListAdapter
        // The adapter's context property gets this listener object, built with this activity, 11
        // and the adapter itself.
        itemListAdapter.context = IndexedConnectionListener(this, 11, itemListAdapter)


        val sessionManager = SessionManager(activity)
        // "show" defaults to false, so a fresh install always takes the agreement branch below;
        // "review" is read but not used in this method.
        val sharedPreferences = getSharedPreferences("DataAgree", Context.MODE_PRIVATE)
        val showAgreement = sharedPreferences.getBoolean("show", false)
        val doNotShowAgain = sharedPreferences.getBoolean("review", false)

        if (GlobalData.isPro) {
            llWebNew.visibility = View.VISIBLE
        } else {
            llWebNew.visibility = View.GONE
        }

        ivCashback.visibility = View.GONE

        // In the agreement branch no data task starts and the user dialog is never considered;
        // both happen only in the else branch.
        if (!showAgreement) {
            // Show the agreement dialog
            termsShown = true

            // Dismiss existing dialog if it's showing
            try {
                if (::alertDialogTerms.isInitialized && alertDialogTerms.isShowing) {
                    alertDialogTerms.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Create a new dialog
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            val inflater =
                this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView: View = inflater.inflate(R.layout.bottom_sheet_dialog, null)

            // Initialize UI elements
            val btnAgree: Button = dialogView.findViewById(R.id.btnAgree)
            val btnDisagree: Button = dialogView.findViewById(R.id.btnDisagree)

            // Set up click listeners
            btnAgree.setOnClickListener(HomeClickListener(this, 4))
            btnDisagree.setOnClickListener(HomeClickListener(this, 5))

            // Show the dialog
            builder.setView(dialogView)
            alertDialogTerms = builder.create()
            alertDialogTerms.setCanceledOnTouchOutside(false)
            alertDialogTerms.setCancelable(false)
            alertDialogTerms.window!!
                .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialogTerms.show()
        } else {
            // Pro users get AsyncWorkTask; everyone else gets LoadDataTask with mode 1.
            if (GlobalData.isPro) {
                AsyncWorkTask(this).execute()
            } else {
                LoadDataTask(this,1).execute()
            }
            if (SessionManager.isSubscribed()) {
                // The form opens only when the user is subscribed, "isInvoice" is true (a missing
                // key counts as true) and at least one stored detail is an empty string. A missing
                // detail key also reads as "", so it counts as missing.
                if (SessionManager.preferences!!.getBoolean("isInvoice", true)) {
                    val userName = SessionManager.preferences!!.getString("userName", "")
                    val userEmail = SessionManager.preferences!!.getString("userEmail", "")
                    val userMobile = SessionManager.preferences!!.getString("userMobile", "")
                    if (userName.equals("", ignoreCase = false) || userEmail.equals("", ignoreCase = false) || userMobile.equals("", ignoreCase = false)) {
                        showUserDialog(activity)
                    }

                }
            }
        }

        ivVip.setOnClickListener(
            HomeClickListener(this, 1)
        )

        ivNotification = findViewById(R.id.ivNotification)

        // 0 shows the icon, 1 shows it only for subscribers, and every other value (2 and up, or
        // negative) hides it.
        when(GlobalData.retryCount) {
            0 -> ivNotification.setVisibility(View.VISIBLE)
            1 -> {
                if (SessionManager.isSubscribed()) {
                    ivNotification.setVisibility(View.VISIBLE)
                } else {
                    ivNotification.setVisibility(View.GONE)
                }
            }
            else -> ivNotification.setVisibility(View.GONE)
        }

        ivNotification.setOnClickListener(
            HomeClickListener(this, 2)
        )

        // From Android 13, posting notifications needs a runtime grant; the request uses code 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS)

            // Check if permission is granted
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, 1)
            }
        }

        // The int extra is compared as text; a missing extra gives "0".
        val nType =
            intent.getIntExtra("nType", defaultType).toString()

        if (nType.equals("2") || nType.equals("3")) {
            // Show the last received message for these notification types
            val lastMessage = MessagingService.lastMessage
            if (!(lastMessage == null)) {
                handleNotification(lastMessage)
            }
        }

        tvSellAllNew.setOnClickListener (
            HomeClickListener(this, 3)
        )

        // Opens search with a plain explicit intent and no extras.
        findViewById<View>(R.id.ivSearch).setOnClickListener {
            startActivity(Intent(activity, SearchZamZamActivity::class.java))
        }
    }

    /**
     * Everything here is skipped offline, which leaves the expiry date and VIP icon as they were.
     */
    override fun onResume() {
        super.onResume()

        if (NetworkUtils.isNetworkAvailable(activity)) {
            val sessionManager= SessionManager(this)

            val expiryDate = SessionManager.getExpiryDate()!!
            // "freepack" and the empty string skip parsing entirely, so only dated plans can be
            // cleared.
            if(expiryDate != "freepack" && expiryDate != ""){
                // hh is a 12-hour hour paired with the aa AM/PM marker; with no locale given,
                // month abbreviations and the marker must match the device's default language.
                val dateFormat: DateFormat = SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa")
                var date: Date? = null
                try {
                    // A string that does not match leaves date null, and the null check below then
                    // clears nothing.
                    date = dateFormat.parse(expiryDate)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                if(date != null && Date().after(date)){
                    // Clearing happens before isSubscribed() is read below, so the icon reflects
                    // the cleared date in the same pass.
                    SessionManager.setExpiryDate("",false)
                }
            }

            if (SessionManager.isSubscribed()) {
                ivVip.visibility = View.GONE
            } else {
                ivVip.visibility = View.VISIBLE
            }
        }
    }
}
