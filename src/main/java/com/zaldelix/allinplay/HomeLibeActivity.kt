/*
 * Runs a screen that takes a pasted post link, looks the video up through a remote JSON API and
 * downloads it into a folder under Downloads, then lets the user play or browse the saved files. A
 * download button goes through a chain of steps: onClick checks the link, then the free-download
 * or plan gate, then commonFunction checks storage permission. After that, getLinkFormUrl queries
 * the API and downloadFile streams the file to disk. A plan dialog starts a UPI payment, and a
 * success result writes a flag to the "DataLocalPlan" preferences that unlocks later downloads.
 * The Activity fields hold the views, the last saved file path and the plan dialog, and all of the
 * callbacks share them.
 */
package com.zaldelix.allinplay

import V4.scscsef

import paymentmodel.TransactionDetails

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Delta
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.loopj.android.http.AsyncHttpClient
import com.videoplayerexo.LocalPlayerActivity

import dev.shreyaspatil.easyupipayment.ui.PaymentChooseActivity

import f.scscwfwfsw
import f.sfdfssdvsdv

import cz.msebera.android.httpclient.Header

import com.loopj.android.http.JsonHttpResponseHandler

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.MalformedURLException
import java.net.URL

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

/**
 * Most handlers run on the main thread. The OkHttp callbacks in downloadFile run on a worker
 * thread and reach the views only through runOnUiThread.
 */
class HomeLibeActivity : AppCompatActivity() {
    lateinit var edtLink: EditText
    lateinit var ivPaste: ImageView
    lateinit var llDownload: LinearLayout
    lateinit var llGuide: LinearLayout
    lateinit var llmyDownload: LinearLayout
    lateinit var ivBgImage: ImageView
    lateinit var ivPlay: ImageView
    lateinit var ivVip: ImageView
    lateinit var llDownloadUI: LinearLayout
    lateinit var tvDownloadP: TextView
    /**
     * Absolute path of the last file that downloaded successfully. It is written from the download
     * thread and read by the play branch of onClick. An empty value means there is nothing to play
     * yet.
     */
    var Path: String = ""
    /**
     * Set to this in onCreate. It is the context for toasts, dialogs, permission calls and
     * intents, so none of those may run before onCreate.
     */
    lateinit var activity: AppCompatActivity
    /**
     * Storage permissions requested on Android versions below 13.
     */
    var storge_permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Media permissions requested on Android 13 (API 33) and above, where the old storage
     * permissions no longer apply.
     */
    var storge_permissions_33 = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO
    )
    /**
     * The plan-purchase dialog. It stays uninitialized until dialogPlanBuy first runs, so code
     * that dismisses it before then must check isInitialized.
     */
    lateinit var alertDialogMain: sfdfssdvsdv

    /**
     * The "DataLocalPlan" preferences, holding the firstTimeData marker and the BuyLocalPlan flag.
     * Every use dereferences it with !!, so it is only valid after onCreate has assigned it.
     */
    var sharedPreferencesLocal: SharedPreferences? = null

    /**
     * Gate before a download starts. When permission is missing it asks for permission with
     * request code 1 and returns, and the flow resumes in onRequestPermissionsResult. When
     * permission is already held it goes straight to getLinkFormUrl.
     */
    private fun commonFunction() {
        // On API 33 and above only READ_MEDIA_IMAGES is checked, though permissions() requests
        // both media permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.READ_MEDIA_IMAGES
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    activity,
                    permissions(),
                    1
                )
                return
            }
            getLinkFormUrl()
        } else {
            // Below API 33 both write and read storage must be granted. If either one is missing,
            // both are requested again.
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    activity,
                    permissions(),
                    1
                )
                return
            }

            // Permission is granted, proceed with your logic to fetch the link
            getLinkFormUrl()
        }
    }

    /**
     * Picks the permission set that matches the running API level, for both the request in
     * commonFunction and its check.
     */
    fun permissions(): Array<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storge_permissions_33
        } else {
            storge_permissions
        }
    }

    /**
     * Builds and shows the plan-purchase dialog, reading the price from cached plan JSON. Any
     * dialog that is still open is closed first, so two plan dialogs never stack.
     */
    private fun dialogPlanBuy(activity: Activity) {
        try {
            // Reading a lateinit property before its first assignment throws. This check covers
            // the first call, when no dialog has been built yet.
            if (::alertDialogMain.isInitialized) {
                if (alertDialogMain.isShowing) {
                    alertDialogMain.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val builder = scscwfwfsw(activity)
        val inflater =
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val inflatedLayout =
            inflater.inflate(R.layout.buy_download_plan, null)

        // "myPlan" in the "OnlineAd" preferences is expected to be a JSON array of plan objects.
        // The default "{}" is an object, so JSONArray throws, the catch runs and planPrice stays
        // empty.
        val sharedPreferencesOnlineAdManager = getSharedPreferences(
            "OnlineAd",
            Context.MODE_PRIVATE
        )
        val jsonText = sharedPreferencesOnlineAdManager.getString("myPlan", "{}")
        val tvMainPrices = inflatedLayout.findViewById<TextView>(R.id.tvMainPrices)
        val btnBuyPlan = inflatedLayout.findViewById<AppCompatButton>(R.id.btnBuyPlan)
        val btnCancel = inflatedLayout.findViewById<AppCompatButton>(R.id.btnCancel)
        var planPrice = ""
        try {
            val jsonArray = JSONArray(jsonText)
            // Only the second entry is used, so the array needs at least two items. For example,
            // [{"price":"49"},{"price":"199"}] shows "₹ 199" and sends "199" to the buy button.
            if (jsonArray.length() > 1) {
                planPrice = jsonArray.getJSONObject(1).getString("price")
                tvMainPrices.text = "₹ " + planPrice
            }
        } catch (ex: Exception) {
            Log.e("ErrorOnFireBase", ex.message!!)
        }
        // planPrice is captured when the dialog is built. If the parse failed it is empty, and
        // openUpiPaymentScreen then shows its issue dialog instead of paying.
        btnBuyPlan.setOnClickListener(View.OnClickListener {
            onBuyPlanClick(planPrice, it)
        })
        btnCancel.setOnClickListener(View.OnClickListener { v: View? ->
            onCancelPlanClick(
                v!!
            )
        })
        builder.setView(inflatedLayout)
        alertDialogMain = builder.create()
        // Both back-press and outside-touch cancelling are turned off, so the dialog closes only
        // through its own Buy or Cancel buttons.
        alertDialogMain.setCanceledOnTouchOutside(false)
        alertDialogMain.setCancelable(false)
        val window = alertDialogMain.window
        // A transparent window background lets the inflated layout's own shape and corners show
        // without the default dialog frame.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialogMain.show()
    }

    private fun onCancelPlanClick(v: View) {
        alertDialogMain.dismiss()
    }

    /**
     * Closes the plan dialog before the payment screen opens. It passes a timeLine of 1 and "Life
     * Time" as the payment description.
     */
    private fun onBuyPlanClick(planPrice: String, v: View) {
        alertDialogMain.dismiss()
        openUpiPaymentScreen(
            videoUtilLib.UpiMain,
            planPrice,
            1,
            "Life Time"
        )
    }

    /**
     * Streams the URL to a new .mp4 file under Downloads/<app name> on OkHttp's worker thread,
     * updating a percentage label as it goes. When it finishes, it swaps the label for the play
     * icon. A failed request or a non-2xx response hides the download row and shows the
     * invalid-link toast.
     */
    fun downloadFile(url: String) {
        val client = OkHttpClient()
        val requestBuilder = Request.Builder()
        requestBuilder.url(url)
        val request: Request = requestBuilder.build()
        val call = client.newCall(request)
        val callback = object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.e("Download", "Failed to download file: " + e.message)
                showFailure()
            }

            // The download row goes away and the link-failure message shows.
            fun showFailure() = runOnUiThread {
                llDownloadUI.visibility = View.GONE
                FailsLinkMessage()
            }

            override fun onResponse(call: Call, response: Response) {
                val response_code = response.code
                // Any status from 200 to 299 counts as success. Anything else, including a
                // redirect that was not followed, goes to the failure branch.
                if (200 <= response_code && 299 >= response_code) {
                    // Names the file "instaVideo" plus whole seconds since the epoch. Two
                    // downloads finishing in the same second get the same name, and the second one
                    // overwrites the first, because FileOutputStream truncates.
                    val fileName =
                        "instaVideo" + (System.currentTimeMillis() / 1000).toString() + ".mp4"
                    // The target folder is created on the first download. openDownloads later
                    // lists the same folder.
                    val downloadMediaDir: File? =
                        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), getString(R.string.app_name))
                    if (!downloadMediaDir!!.exists()) {
                        downloadMediaDir.mkdirs()
                    }
                    val file = File(downloadMediaDir, fileName)
                    val body: ResponseBody? = response.body
                    val inputStream: InputStream? = body?.byteStream()
                    val outputStream: OutputStream = FileOutputStream(file)

                    // contentLength is -1 when the server sends no length, and -1 also stands in
                    // when the body is null. Both cases skip the percentage below.
                    val size = body?.contentLength() ?: -1L
                    // The file is copied in 2048-byte chunks.
                    val data = ByteArray((1024 * 2))
                    var total: Long = 0
                    var count: Int

                    try {
                        // read returns -1 at end of stream. A null stream maps count to -1 at
                        // once, which leaves an empty file behind.
                        while ((inputStream?.read(data).also { count = it ?: -1 }) != -1) {
                            outputStream.write(data, 0, count)
                            total += count.toLong()
                            if (size <= 0) continue // no length given: no percentage to show
                            // Percent done, using integer math before the cast. For example,
                            // 250,000 of 1,000,000 bytes gives 25, and the label shows "25 %".
                            val progress = (total * 100 / size).toInt()
                            // Each chunk posts one update to the main thread.
                            runOnUiThread {
                                tvDownloadP.text = "$progress %"
                            }
                        }

                        outputStream.flush()
                    } finally {
                        // The finally block closes both streams even if a read or write throws
                        // partway through.
                        outputStream.close()
                        inputStream?.close()
                    }

                    // File downloaded successfully
                    Path = file.absolutePath
                    Log.d("Download", "File downloaded successfully")

                    // The first completed download uses up the free download. From then on,
                    // onClick requires the BuyLocalPlan flag. commit writes this to disk at once,
                    // on this worker thread.
                    val dataFirstTime: String? = sharedPreferencesLocal!!.getString("firstTimeData", "")
                    if (dataFirstTime!!.length == 0) {
                        sharedPreferencesLocal!!.edit().putString("firstTimeData", "CompletedFirstTimeDownload").commit()
                    }
                    runOnUiThread {
                        // Scanning registers the new file with the media store, so gallery apps
                        // and the downloads list can see it.
                        MediaScannerConnection.scanFile(
                            activity,
                            arrayOf(file.toString()),
                            null,
                            MediaScannerConnection.OnScanCompletedListener { path, uri -> })
                        // Swaps the progress text for the play icon. The play branch of onClick
                        // checks that icon's visibility.
                        tvDownloadP.visibility = View.GONE
                        ivPlay.visibility = View.VISIBLE
                    }
                } else {
                    Log.e("Download", "Failed to download file: " + response.message)
                    // Closes the unread body on the error path, which releases the connection.
                    response.body?.close()
                    showFailure()
                }
            }
        }
        call.enqueue(callback)
    }

    /**
     * Shared click handler for every view wired in onCreate, dispatched by view id. The companion
     * forwarders also call into it.
     */
    @SuppressLint("NonConstantResourceId")
    private fun onClick(view: View) {
        when (view.id) {
            R.id.llDownload -> {
                // An empty field gets a prompt and makes no network call.
                if (edtLink.text.toString().length == 0) {
                    Toast.makeText(
                        activity,
                        "Please enter or paste instagram url",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val validUrl = IsValidUrl(edtLink.text.toString())
                    if (validUrl) {
                        // Access rule. An empty firstTimeData means no download has finished yet,
                        // so the download proceeds free. After that, the download proceeds only if
                        // BuyLocalPlan is true; otherwise the plan dialog opens.
                        val dataFirstTime: String? = sharedPreferencesLocal!!.getString("firstTimeData", "")
                        if (dataFirstTime!!.length == 0) {
                            commonFunction()
                        } else {
                            val dataPlan: Boolean = sharedPreferencesLocal!!.getBoolean("BuyLocalPlan", false)
                            if (dataPlan) {
                                commonFunction()
                            } else {
                                dialogPlanBuy(activity)
                            }
                        }
                    } else {
                        Toast.makeText(
                            activity,
                            "Please enter or paste valid url",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            // Playing needs both the play icon to be visible and a saved path. A tap during a
            // download, or after a failure, does nothing.
            R.id.llDownloadUI -> if (ivPlay.visibility == View.VISIBLE) {
                if (Path.length > 0) {
                    val i = Intent(activity, LocalPlayerActivity::class.java)
                    i.putExtra("video_title", "download")
                    i.putExtra("url", Path)
                    startActivity(i)
                }
            }

            // Pastes the first clipboard item into the link field. An empty clipboard makes
            // primaryClip!! throw, and the catch swallows the exception, so the field stays as it
            // was.
            R.id.ivPaste -> {
                try {
                    val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

                    // Get the data
                    val item = clipboard.primaryClip!!.getItemAt(0)

                    edtLink.setText("")
                    edtLink.setText(item.text.toString())
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            // The remaining ids go to single-purpose helpers, which the companion object also
            // exposes.
            R.id.llmyDownload -> openDownloads(view)
            R.id.llGuide -> openGuide(view)
            R.id.llBrowser -> openInstagramInChrome(view)
            R.id.ivSetting -> openSettings(view)
            R.id.ivVip -> onPlanButtonClick(view)
        }
    }

    /**
     * Rescans the app's download folder so that recent files are indexed, then opens
     * MyDownloadVideo with the folder's absolute path and the title "Download".
     */
    private fun openDownloads(view: View) {

        val path: File =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), getString(
                R.string.app_name
            )
            )
        MediaScannerConnection.scanFile(
            activity,
            arrayOf(path.toString()),
            null,
            MediaScannerConnection.OnScanCompletedListener { path1, uri -> })
        val intent = Intent(activity, MyDownloadVideo::class.java)
        intent.putExtra("path", path.absolutePath)
        intent.putExtra("title", "Download")
        startActivity(intent)
    }

    private fun openGuide(view: View) {
        val intent = Intent(activity, DownloadGuideActivity::class.java)
        startActivity(intent)
    }

    /**
     * Opens the Instagram home page with the package set to com.android.chrome. If no activity can
     * handle that package, the ActivityNotFoundException is caught and only logged.
     */
    private fun openInstagramInChrome(view: View) {
        try {
            val widget = com.bumptech.glide.manager.mm(0.toByte(), 7)
            widget.i(
                ContextCompat.getColor(
                    activity,
                    R.color.purple_500
                )
            )
            val customTabsIntent: scscsef = widget.a()
            (customTabsIntent.o as Intent).setPackage("com.android.chrome")
            var url = Uri.parse("https://www.instagram.com/")
            customTabsIntent.o(activity, url)
        } catch (ex: ActivityNotFoundException) {
            ex.printStackTrace()
        }
    }

    private fun openSettings(view: View) {
        val intent = Intent(activity, SettingActivityLib::class.java)
        startActivity(intent)
    }

    private fun onPlanButtonClick(view: View) {
        dialogPlanBuy(activity)
    }

    /**
     * The last payment request that was built. It is kept in a field so that the launch code below
     * can read its context and payment data.
     */
    private var easyUpiPayment: payment.PaymentRequest? = null
    /**
     * Transaction id of the current payment attempt. Each call to openUpiPaymentScreen replaces
     * it.
     */
    var Tid: String = ""
    var timeLine: Int = 0

    /**
     * Checks the receiver and amount, formats the amount, then builds a UPI payment request and
     * launches PaymentChooseActivity with it. The result comes back through the listener assigned
     * below, not through a return value.
     */
    @SuppressLint("NonConstantResourceId")
    private fun openUpiPaymentScreen(
        receiverID: String?,
        amount: String?,
        timeLine: Int,
        userPlanMessage: String?
    ) {
        var amount = amount
        // A null or empty receiver or amount shows a "Payment Method Issue" dialog and stops. For
        // example, this happens when the plan JSON could not be parsed and planPrice is still "".
        if ((receiverID == null)
            || receiverID.equals("", ignoreCase = true)
            || (amount == null)
            || amount.equals("", ignoreCase = true)
        ) {
            val builder = scscwfwfsw(this)
            builder.setTitle("Payment Method Issue")
            builder.setMessage(
                "A problem has been detected with the plan here so please choose another plan or try closing and reopening the app")
            builder.a("Ok Try", DialogInterface.OnClickListener { dialog, which ->
                dismissUpiDialog(dialog, which)
            })
            builder.b()
            return
        }

        // Whole amounts get two decimal places. For example, "199" becomes "199.00", while "199.5"
        // has a dot and is left as it is.
        if (!amount.contains(".")) amount += ".00"
        this.timeLine = timeLine
        // "TID" plus the current milliseconds serves as both the transaction id and the reference
        // id.
        this.Tid = "TID" + System.currentTimeMillis()
        val paymentBuilder = payment.PaymentRequestBuilder(this)
        paymentBuilder.setPaymentApp(paymentmodel.PaymentApp.ALL)
        // The payee VPA always comes from videoUtilLib.UpiMain. receiverID is only used in the
        // empty check above.
        paymentBuilder.setVpa(videoUtilLib.UpiMain)
        paymentBuilder.setMerchantName("Default")
        paymentBuilder.setTransactionId(Tid)
        paymentBuilder.setTransactionRefId(Tid)
        paymentBuilder.setMerchantCode("")
        paymentBuilder.setDescription(userPlanMessage!!)
        paymentBuilder.setAmount(amount)
        try {
            easyUpiPayment = paymentBuilder.build()
            Delta.a = object :
                payment.PaymentListener {
                // Maps the payment outcome. SUCCESS goes to paymentDone and FAILURE goes to
                // paymentCancel. Any other status name falls through the when and does nothing.
                override fun onTransactionCompleted(transactionDetails: TransactionDetails) {
                    // Transaction Completed
                    when (transactionDetails.status.name) {
                        "SUCCESS" ->
                            paymentDone()
                        "FAILURE" ->
                            paymentCancel()
                    }
                }

                // A user cancel gets the same dialog as a failed transaction.
                override fun onTransactionCancelled() {

                    paymentCancel()
                }
            }
            // The payment screen is started from the request's stored context. A build or launch
            // exception is only printed, and nothing is shown to the user.
            val easyUpiPayment = this.easyUpiPayment!!
            val intent = Intent(easyUpiPayment.context, PaymentChooseActivity::class.java)
            intent.putExtra("payment", easyUpiPayment.payment)
            easyUpiPayment.context.startActivity(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Shows the failure dialog, whose only button dismisses it. The plan flag is left untouched,
     * so downloads stay locked.
     */
    fun paymentCancel() {
        val builder = scscwfwfsw(this)
        builder.setTitle("Payment Cancel")
        builder.setMessage( "आपके बैंक खाते से पैसे कट गए हैं, लेकिन आपकी सब्सक्रिप्शन सक्रिय नहीं हुई है।\n\nतो आप 5 - 6 मिनिट तक इंत\u095bार कीजिए और उसके बाद आप एप्प को बंद करके फिरसे ओपन कीजिये।\n\nअगर फिर भी आपकी सब्सक्रिप्शन सक्रिय नहीं हुई है, तो कृपया सब्सक्रिप्शन दोबारा न खरीदें। इसके बजाय, हमारे सपोर्ट में रिक्वेस्ट भेजे\n\nMoney has been deducted from your bank account, but your subscription has not been activated.\n\nSo please wait for 5 - 6 minutes and then close the app and open it again.\n\nIf your subscription is still not activated, please do not purchase the subscription again. Instead, send a request to our support")
        builder.a("Try Again", DialogInterface.OnClickListener { dialog, which ->
            dismissPaymentDialog(dialog, which)
        })
        builder.b()
    }

    /**
     * Only shows the success dialog. The plan is recorded when the user taps OK, in
     * onPaymentDoneClick.
     */
    fun paymentDone() {
        val builder = scscwfwfsw(this)
        builder.setTitle("Payment Successful")
        builder.setMessage( "Your payment was successful! you can now continue download using our app")
        builder.a(
            "OK",
            DialogInterface.OnClickListener { dialog, which ->
                onPaymentDoneClick(dialog, which)
            }
        )
        builder.b()
    }

    /**
     * Hides the VIP icon and stores BuyLocalPlan as true, so later downloads skip the plan dialog,
     * including after a restart, because onCreate reads the same flag.
     */
    private fun onPaymentDoneClick(dialog: DialogInterface, which: Int) {
        ivVip.visibility = View.GONE
        sharedPreferencesLocal!!.edit().putBoolean("BuyLocalPlan", true).commit()
        dialog.dismiss()
    }

    /**
     * The single user-facing message for every lookup or download failure path.
     */
    fun FailsLinkMessage() {
        Toast.makeText(activity, "Url not valid or not public", Toast.LENGTH_SHORT).show()
    }

    /**
     * A link passes only if java.net.URL parses it, URLUtil accepts it, and the whole string
     * matches Patterns.WEB_URL. A link without a scheme, such as "instagram.com/p/x", fails the
     * URL parse and returns false.
     */
    fun IsValidUrl(url: String?): Boolean {
        var valid = false
        try {
            URL(url)
            valid =
                (URLUtil.isValidUrl(url)
                        && Patterns.WEB_URL.matcher(url).matches())
        } catch (ignored: MalformedURLException) {
        }
        return valid
    }


    /**
     * Shows a blocking progress dialog and resets the download row. It then sends a GET to
     * videoUtilLib.HotUrl followed by the trimmed link, with the key and host headers. The handler
     * dismisses the dialog on every path and starts downloadFile only for a non-empty array whose
     * first item has type "video".
     */
    fun getLinkFormUrl() {
        try {
            val dialog = ProgressDialog(activity)
            dialog.setMessage("Please wait..")
            dialog.show()
            // The row stays hidden until a video is found, so a failed lookup shows no stale
            // thumbnail or play icon.
            llDownloadUI.visibility = (View.GONE)
            ivPlay.visibility = (View.GONE)
            // The percentage label replaces the play icon for the coming download.
            tvDownloadP.visibility = (View.VISIBLE)
            val client = AsyncHttpClient()

            // add Headers
            client.addHeader("x-rapidapi-key", videoUtilLib.Key)
            client.addHeader("x-rapidapi-host", videoUtilLib.HotName)
            // The link is appended to the base URL as it is, with no extra encoding applied here.
            client[(videoUtilLib.HotUrl
                    + edtLink.text.toString().trim()).toString(), object :
                    JsonHttpResponseHandler() {


                override fun onFailure(
                    statusCode: Int, headers: Array<Header>?, throwable: Throwable?, errorResponse: JSONObject?
                ) {
                    super.onFailure(statusCode, headers, throwable, errorResponse)
                    dialog.dismiss()
                    FailsLinkMessage()
                }

                // A JSON object reply counts as failure, because only the array overload starts a
                // download.
                override fun onSuccess(statusCode: Int, headers: Array<Header>?, response: JSONObject?) {
                    // If the response is JSONObject instead of expected JSONArray
                    dialog.dismiss()
                    FailsLinkMessage()
                }

                // Needs the first element to have type "video", plus a url, a thumb and a title
                // string. If any of these keys is missing, getString throws, and the catch reports
                // a failed link.
                override fun onSuccess(statusCode: Int, headers: Array<Header>?, timeline: JSONArray) {
                    try { // called when success
                        dialog.dismiss()
                        if (timeline.length() > 0) {
                            val json0 = timeline.getJSONObject(0)
                            if (json0.has("type")) {
                                if (json0.getString("type") == "video") {
                                    val videoUrl = json0.getString("url")
                                    val thumbnail = json0.getString("thumb")
                                    json0.getString("title")
                                    // The thumbnail fills ivBgImage center-cropped, with a
                                    // placeholder both while it loads and on error.
                                    Glide.with(activity)
                                        .load(thumbnail)
                                        .error(R.drawable.ic_placeholder)
                                        .placeholder(R.drawable.ic_placeholder)
                                        .transform(CenterCrop())
                                        .into(
                                            ivBgImage
                                        )
                                    // Shows the row with the progress label before the download
                                    // starts streaming.
                                    llDownloadUI.visibility = (View.VISIBLE)
                                    downloadFile(videoUrl)

                                } else {
                                    FailsLinkMessage()
                                }
                            } else {
                                FailsLinkMessage()
                            }
                        } else {
                            FailsLinkMessage()
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        dialog.dismiss()
                        FailsLinkMessage()
                    }
                }

                override fun onFailure(
                    statusCode: Int, headers: Array<Header>?, responseString: String?, throwable: Throwable?) {
                    super.onFailure(statusCode, headers, responseString, throwable)
                    dialog.dismiss()
                    FailsLinkMessage()
                }

                override fun onFailure(
                    statusCode: Int, headers: Array<Header>?, throwable: Throwable?, errorResponse: JSONArray?) {
                    super.onFailure(statusCode, headers, throwable, errorResponse)
                    dialog.dismiss()
                    FailsLinkMessage()
                }
            }]
        } catch (ex: Exception) {
            ex.printStackTrace()

            FailsLinkMessage()
        }
    }

    /**
     * Order matters here. setContentView must come before any findViewById, activity must be set
     * before any handler runs, and the preferences must load before the VIP icon's visibility is
     * chosen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_libe)
        activity = this

        llDownloadUI =  (findViewById(R.id.llDownloadUI))

        // Initialize UI elements
        edtLink =  (findViewById(R.id.edtLink))
        ivPaste =  (findViewById(R.id.ivPaste))
        llDownload =  (findViewById(R.id.llDownload))
        llGuide =  (findViewById(R.id.llGuide))
        ivBgImage =  (findViewById(R.id.ivBgImage))
        ivPlay =  (findViewById(R.id.ivPlay))
        tvDownloadP =  (findViewById(R.id.tvDownloadP))
        llmyDownload =  (findViewById(R.id.llmyDownload))
        ivVip = (findViewById(R.id.ivVip))

        val llBrowser  = (findViewById<View>(R.id.llBrowser))
        val ivSetting = (findViewById<View>(R.id.ivSetting))
        // Every tappable view uses the single onClick dispatcher.
        llDownload.setOnClickListener(View.OnClickListener { onClick(it) })
        llDownloadUI.setOnClickListener(View.OnClickListener { onClick(it) })
        ivPaste.setOnClickListener(View.OnClickListener { onClick(it) })
        llmyDownload.setOnClickListener(View.OnClickListener { onClick(it) })
        llGuide.setOnClickListener(View.OnClickListener { onClick(it) })
        llBrowser.setOnClickListener(View.OnClickListener { onClick(it) })
        ivSetting.setOnClickListener(View.OnClickListener { onClick(it) })


        // The same preferences file that downloadFile and onPaymentDoneClick write to.
        sharedPreferencesLocal = getSharedPreferences(
            "DataLocalPlan",
            Context.MODE_PRIVATE
        )
        // The VIP icon shows only while no plan has been bought.
        val dataPlan: Boolean = sharedPreferencesLocal!!.getBoolean("BuyLocalPlan", false)
        if (dataPlan) {
            ivVip.visibility = View.GONE
        } else {
            ivVip.visibility = View.VISIBLE
        }
        ivVip.setOnClickListener(View.OnClickListener { onClick(it) })
    }

    /**
     * Only request code 1, from commonFunction, is handled. A grant of the first requested
     * permission is enough to continue to getLinkFormUrl, and a denial only shows a toast.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getLinkFormUrl()
                } else {
                    Toast.makeText(activity, "Please allow permission", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Static entry points that forward to the private instance handlers, so code outside the class
     * can trigger them with an explicit activity.
     */
    companion object {
        // The handlers under the static names HomeLibeClickListener and the app.ui listeners call.
        @JvmStatic
        fun onPlanButtonClick(activity: HomeLibeActivity, view: View) = activity.onPlanButtonClick(view)

        /**
         * Closes the plan dialog. It assumes the dialog has already been created.
         */
        @JvmStatic
        fun onCancelPlanClick(activity: HomeLibeActivity, view: View) = activity.onCancelPlanClick(view)

        // Download, play and paste are branches of onClick, picked by the clicked view's id.
        @JvmStatic
        fun handleDownloadClick(activity: HomeLibeActivity, view: View) = activity.onClick(view)

        @JvmStatic
        fun playDownloadedVideo(activity: HomeLibeActivity, view: View) = activity.onClick(view)

        @JvmStatic
        fun pasteFromClipboard(activity: HomeLibeActivity, view: View) = activity.onClick(view)

        /**
         * Refreshes the media index, then opens the downloads list.
         */
        @JvmStatic
        fun openDownloads(activity: HomeLibeActivity, view: View) = activity.openDownloads(view)

        @JvmStatic
        fun openGuide(activity: HomeLibeActivity, view: View) = activity.openGuide(view)

        /**
         * Opens the Instagram site in Chrome.
         */
        @JvmStatic
        fun openInstagramInChrome(activity: HomeLibeActivity, view: View) = activity.openInstagramInChrome(view)

        /**
         * Opens SettingActivityLib.
         */
        @JvmStatic
        fun openSettings(activity: HomeLibeActivity, view: View) = activity.openSettings(view)

        // The plan dialog's buy button, with the plan price the dialog read.
        @JvmStatic
        fun onItemClicked(activity: HomeLibeActivity, planPrice: l6.aa<String>, view: View) =
            activity.onBuyPlanClick(planPrice.b, view)

        // The scan-completed callback of openDownloads: nothing to do.
        @JvmStatic
        fun onMediaScanned(path: String?, uri: Uri?) {
        }

        /**
         * Closes the "Payment Method Issue" dialog and nothing else.
         */
        @JvmStatic
        fun onDialogClick(dialog: DialogInterface, which: Int) = dismissUpiDialog(dialog, which)

        /**
         * The "Try Again" button of the payment failure dialog only closes the dialog. It does not
         * start a new payment.
         */
        @JvmStatic
        fun dismissPaymentDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        private fun dismissUpiDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
