/*
 * A single click handler serves several dialogs. The mode picks the branch, and the three untyped
 * constructor arguments are cast to whatever that branch expects, so a caller must pass them in
 * that branch's order or the casts throw ClassCastException. Mode 0 closes a bottom sheet and then
 * either runs another UserInfoTask or finishes MainActivity. Mode 1, mode 2 and the else branch
 * read an action code and a link from Ref.ObjectRef holders and open that link; mode 3 hides the
 * keyboard and closes a user dialog. The holders are read only when the click happens, so whatever
 * value they hold at that moment is the one used.
 */
package tasks

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.telderix.funpro.ActivityZamZam.BasicActivity
import com.telderix.funpro.ActivityZamZam.HomeZamZamActivity
import com.telderix.funpro.ActivityZamZam.SettingZamZamActivity
import com.telderix.funpro.MainActivity
import com.telderix.funpro.R
import com.bumptech.glide.manager.mm
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref
import startup.UserInfoTask

/**
 * Modes 0 to 3 have their own branches; any other value, including a negative one, goes to the
 * settings branch at the end.
 */
class DialogClickListener(val first: Any, val second: Any, val third: Any, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                (first as BottomSheetDialog).dismiss()
                val activity: MainActivity = third as MainActivity
                val resultCode: Int = (second as UserInfoTask).resultCode
                // A result code of exactly 2 starts a new UserInfoTask on the same activity. Any
                // other code, for example 0, finishes MainActivity instead.
                if (resultCode == 2) {
                    UserInfoTask(activity).execute()
                } else {
                    activity.finish()
                }
            }

            1 -> {
                // In mode 1 the argument order is action holder, activity, link holder, which
                // differs from mode 2, where the activity comes first.
                val basicActivity: BasicActivity = second as BasicActivity

                val linkRef: Ref.ObjectRef<*> = third as Ref.ObjectRef<*>
                val actionRef: Ref.ObjectRef<*> = first as Ref.ObjectRef<*>
                // equals on a nullable String returns false for a null element, so a null action
                // matches no branch and only the dismiss at the end runs. Codes "1" and "4" both
                // restart MainActivity.
                if ((actionRef.element as String?).equals("1") || (actionRef.element as String?).equals("4")) {
                    // CLEAR_TASK together with NEW_TASK empties the current task, so MainActivity
                    // becomes its only activity; the finish call then ends this screen as well.
                    basicActivity.startActivity(Intent(basicActivity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    basicActivity.finish()
                } else if ((actionRef.element as String?).equals("2")) {
                    try {
                        // Only ActivityNotFoundException is caught around this chain. The link
                        // element must be a non-null String, or the cast throws before any page
                        // opens.
                        val builder: mm = mm(0.toByte(), 7)
                        builder.i(ContextCompat.getColor(basicActivity, R.color.purple))
                        val customTabsIntent = builder.a()
                        customTabsIntent.o(basicActivity, Uri.parse(linkRef.element as String))
                    } catch (ignored: ActivityNotFoundException) {
                        ignored.printStackTrace()
                    }
                }
                // The dialog is dismissed after every action code, including codes that match no
                // branch.
                basicActivity.alertDialog.dismiss()
            }

            // In mode 2 the order is activity, action holder, link holder. The dialog closes
            // first, so it is gone even when opening the link fails.
            2 -> {
                val activity: HomeZamZamActivity = first as HomeZamZamActivity
                activity.alertDialogNoti.dismiss()
                val link: String
                val alert = second as Ref.ObjectRef<*>
                val linkRef = third as Ref.ObjectRef<*>
                // Code "1" opens the link through the mm chain, "2" sends a plain VIEW intent, and
                // "3" treats the link as an app id for the store. Any other code only closes the
                // dialog.
                if (alert.element == "1") {
                    link = linkRef.element as String
                    try {
                        val builder: mm = mm(0.toByte(), 7)
                        builder.i(ContextCompat.getColor(activity.activity, R.color.purple))
                        val customTabsIntent = builder.a()
                        customTabsIntent.o(activity.activity, Uri.parse(link))
                    } catch (ignored: ActivityNotFoundException) {
                        ignored.printStackTrace()
                    }
                } else if (alert.element == "2") {
                    link = linkRef.element as String
                    val intent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                    // NEW_TASK lets the browser open in its own task and not stack on top of this
                    // activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        activity.startActivity(intent)
                    } catch (ignored: ActivityNotFoundException) {
                        try {
                            // If no app handles the VIEW intent, it is sent once more limited to
                            // one fixed browser package. Any exception from that second try shows
                            // the toast.
                            intent.setPackage("com.amazon.cloud9")
                            activity.startActivity(intent)
                        } catch (ignored2: java.lang.Exception) {
                            ignored2.printStackTrace()
                            Toast.makeText(
                                activity.activity,
                                "Please install google chrome browser", Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } else if (alert.element == "3") {
                    // The element is appended as an app id. For an id "abc", the market scheme URI
                    // is tried first, and if no store app handles it, the web store page with the
                    // same "abc" id is tried.
                    try {
                        activity.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + linkRef.element as String))
                        )
                    } catch (ignored: ActivityNotFoundException) {
                        try {
                            activity.startActivity(
                                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + linkRef.element as String))
                            )
                        } catch (ignored2: ActivityNotFoundException) {
                            ignored2.printStackTrace()
                            Toast.makeText(
                                activity.activity,
                                "Please install google chrome browser", Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }

            3 -> {
                // In mode 3 the order is activity, EditText, HomeZamZamActivity. The EditText's
                // window token is used so the keyboard is hidden before the user dialog closes.
                val imm: InputMethodManager = (first as Activity).getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow((second as EditText).getWindowToken(), 0)
                (third as HomeZamZamActivity).alertDialogUser.dismiss()
            }

            else -> {
                // This branch matches mode 2 step for step but works on SettingZamZamActivity and
                // calls getActivity(), so a change to one branch needs the same change here.
                val activity: SettingZamZamActivity = first as SettingZamZamActivity
                activity.alertDialogNoti.dismiss()
                val link: String
                val alert = second as Ref.ObjectRef<*>
                val linkRef = third as Ref.ObjectRef<*>
                if (alert.element == "1") {
                    link = linkRef.element as String
                    try {
                        val builder: mm = mm(0.toByte(), 7)
                        builder.i(ContextCompat.getColor(activity.getActivity(), R.color.purple))
                        val customTabsIntent = builder.a()
                        customTabsIntent.o(activity.getActivity(), Uri.parse(link))
                    } catch (ignored: ActivityNotFoundException) {
                        ignored.printStackTrace()
                    }
                } else if (alert.element == "2") {
                    link = linkRef.element as String
                    val intent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        activity.startActivity(intent)
                    } catch (ignored: ActivityNotFoundException) {
                        try {
                            intent.setPackage("com.amazon.cloud9")
                            activity.startActivity(intent)
                        } catch (ignored2: java.lang.Exception) {
                            ignored2.printStackTrace()
                            Toast.makeText(
                                activity.getActivity(),
                                "Please install google chrome browser", Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } else if (alert.element == "3") {
                    try {
                        activity.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + linkRef.element as String))
                        )
                    } catch (ignored: ActivityNotFoundException) {
                        try {
                            activity.startActivity(
                                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + linkRef.element as String))
                            )
                        } catch (ignored2: ActivityNotFoundException) {
                            ignored2.printStackTrace()
                            Toast.makeText(
                                activity.getActivity(),
                                "Please install google chrome browser", Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }
    }
}
