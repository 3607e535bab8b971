/*
 * Handles clicks in SettingZamZamActivity, and kind picks the action: 0 and 1 dismiss alertDialog,
 * 2 opens ContactUs, 3 builds a promotion dialog, 4 goes back, and any other value dismisses
 * alertDialogNoti. Kind 3 parses GlobalData.promoJson into an action, a link, a background image,
 * a package name, an image list and content text, then checks whether that package is installed.
 * If it is installed, llmyAd is hidden and no dialog opens. Otherwise the dialog is filled in,
 * stored in alertDialogNoti and shown. Its close button gets this class with kind 5, which reaches
 * the dismiss branch.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.asksira.loopingviewpager.LoopingViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.telderix.funpro.ActivityZamZam.SettingZamZamActivity
import com.zaldelix.allinplay.ContactUs
import com.zaldelix.allinplay.R
import globals.GlobalData
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject
import tasks.DialogClickListener

class SettingClickListener(val settingsActivity: SettingZamZamActivity, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val companion = SettingZamZamActivity.`$stable`
                settingsActivity.alertDialog.dismiss()
            }
            1 -> {
                val companion = SettingZamZamActivity.`$stable`
                settingsActivity.alertDialog.dismiss()
            }
            2 -> {
                val companion = SettingZamZamActivity.`$stable`
                settingsActivity.startActivity(Intent(settingsActivity.getActivity(), ContactUs::class.java))
            }
            3 -> {
                val companion = SettingZamZamActivity.`$stable`
                val activity = settingsActivity.getActivity()
                // An earlier promotion dialog that is still showing is dismissed before the new
                // one is built, and any failure there is only printed.
                try {
                    if (settingsActivity.alertDialogNoti != null && settingsActivity.alertDialogNoti.isShowing) {
                        settingsActivity.alertDialogNoti.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val builder = AlertDialog.Builder(activity)
                val layoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val inflate = layoutInflater.inflate(R.layout.view_notification_data, null)
                val imageView = inflate.findViewById<View>(R.id.imageView) as ImageView
                val loopingViewPager = inflate.findViewById<View>(R.id.loopingViewPager) as LoopingViewPager
                val txtContent = inflate.findViewById<View>(R.id.txtContent) as TextView
                val btnClick = inflate.findViewById<View>(R.id.btnClick) as LinearLayout
                val txtTitle = inflate.findViewById<View>(R.id.txtTitle) as TextView
                val btnClose = inflate.findViewById<View>(R.id.btnClose) as ImageView
                val imgDownload = inflate.findViewById<View>(R.id.imgDownload) as ImageView
                // These holders are handed to DialogClickListener as the same objects, so it sees
                // the values set by the parsing below.
                val action = Ref.ObjectRef<String>()
                action.element = ""
                val link = Ref.ObjectRef<String>()
                link.element = ""
                val bgImage = Ref.ObjectRef<String>()
                bgImage.element = ""
                val imageUrls = ArrayList<String>()
                loopingViewPager.setClipToPadding(false)
                // With clipToPadding off, the fixedSize padding on both sides lets the
                // neighbouring pages show at the edges of the pager.
                loopingViewPager.setPadding(settingsActivity.fixedSize, 0, settingsActivity.fixedSize, 0)
                loopingViewPager.w(settingsActivity.clickListener)
                var packageName = ""
                var payloadPackage = ""
                var images = ""
                var content = ""
                // Keys are read in order with getString, so a missing key stops parsing there:
                // fields read before it keep their values and later ones keep their defaults.
                // "image" holds a JSON array written as a string, which is parsed again into one
                // URL per element.
                try {
                    val notificationData = GlobalData.promoJson
                    val json = JSONObject(notificationData)
                    action.element = json.getString("action")
                    link.element = json.getString("link")
                    bgImage.element = json.getString("bg_image")
                    payloadPackage = json.getString("package_name")
                    images = json.getString("image")
                    val imageArray = JSONArray(images)
                    for (i in 0 until imageArray.length()) {
                        imageUrls.add(imageArray.getString(i))
                    }
                    content = json.getString("content")
                    packageName = payloadPackage
                } catch (e2: Exception) {
                    // packageName is set on both paths, so the install check below always uses
                    // whatever package_name was read.
                    packageName = payloadPackage
                    Log.e("ErrorOnFireBase", e2.message!!)
                    content = ""
                }
                val packageManager = settingsActivity.getPackageManager()
                // getPackageInfo throws NameNotFoundException for a package that is not installed,
                // and that case becomes false.
                val isInstalled = try {
                    packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
                    true
                } catch (e3: PackageManager.NameNotFoundException) {
                    false
                }
                // When the promoted package is already installed, the ad area is hidden and no
                // dialog is shown.
                if (isInstalled) {
                    settingsActivity.llmyAd.setVisibility(View.GONE)
                } else {
                    val imageListAdapter = ImageListAdapter(imageUrls, false, 1)
                    imageListAdapter.activity = settingsActivity.getActivity()
                    imageListAdapter.imageUrls = imageUrls
                    loopingViewPager.setAdapter(imageListAdapter)
                    // Actions "1", "2" and "3" get the "Download App" label with the download
                    // icon, and any other action gets "OK" without it.
                    if (action.element == "1" || action.element == "2" || action.element == "3") {
                        txtTitle.setText("Download App")
                        imgDownload.setVisibility(View.VISIBLE)
                    } else {
                        txtTitle.setText("OK")
                        imgDownload.setVisibility(View.GONE)
                    }
                    txtContent.setText(content)
                    // ImageLoadTarget gets the same bgImage holder and the image view and is
                    // attached as the Glide listener, and the placeholder is shown while loading
                    // and on error.
                    val imageTarget = ImageLoadTarget(bgImage, imageView)
                    Glide.with(activity.getApplicationContext()).load(bgImage.element)
                            .n(false)
                            .apply(RequestOptions().placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder))
                            .listener(imageTarget)
                            .into(imageView)
                    // DialogClickListener gets the same action and link holders, with kind 4.
                    btnClick.setOnClickListener(DialogClickListener(settingsActivity, action, link, 4))
                    // Kind 5 reaches the else branch, which dismisses alertDialogNoti.
                    btnClose.setOnClickListener(SettingClickListener(settingsActivity, 5))
                    builder.setView(inflate)
                    // The dialog is stored on the activity so that the next kind-3 click and the
                    // kind-5 close button can dismiss it.
                    settingsActivity.alertDialogNoti = builder.create()
                    // A touch outside the dialog or the back key also closes it.
                    settingsActivity.alertDialogNoti.setCanceledOnTouchOutside(true)
                    settingsActivity.alertDialogNoti.setCancelable(true)
                    // A transparent window, so only the inflated layout's own background is visible.
                    settingsActivity.alertDialogNoti.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    settingsActivity.alertDialogNoti.show()
                }
            }
            4 -> {
                val companion2 = SettingZamZamActivity.`$stable`
                settingsActivity.onBackPressed()
            }
            else -> {
                val companion3 = SettingZamZamActivity.`$stable`
                // Every kind outside 0 to 4 ends here.
                settingsActivity.alertDialogNoti.dismiss()
            }
        }
    }
}
