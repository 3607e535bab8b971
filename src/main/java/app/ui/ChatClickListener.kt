/*
 * Runs a step-by-step support chat form on ActivityChat, and kind picks the action: 0 goes back, 1
 * checks and advances the current page, and any other value sends the collected answers to the
 * server. Kind 1 reads chat.page and the text in edtMessage. It keeps the name in lastText (page
 * 1), the number in draftText (page 2) and the problem in sourceText (page 4), calls
 * chat.sendMessage, and on pages 1 to 3 posts a ChatStepRunnable 250 ms later. The submit branch
 * only reads those fields back, so name, mobile_no and message hold whatever those pages stored
 * before it runs.
 */
package app.ui

import android.content.Context
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.measurement.internal.SessionManager
import com.telderix.funpro.ActivityZamZam.ActivityChat
import com.loopj.android.http.AsyncHttpClient
import com.loopj.android.http.RequestParams
import globals.GlobalData
import feedback.ProgressHelper

/**
 * kind is fixed when the listener is built, so each button needs its own instance, and every kind
 * other than 0 and 1 falls into the submit branch.
 */
class ChatClickListener(val chat: ActivityChat, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                chat.onBackPressed()
            }
            1 -> {
                // An empty box shows a prompt for that page and stops. On page 3 or any unknown
                // page it returns without a message. Spaces count toward the length, so " " passes
                // this check.
                if (chat.edtMessage.text.toString().length <= 0) {
                    if (chat.page == 1) {
                        ProgressHelper.showMessage(chat.getActivity(), "Please enter your name")
                        return
                    } else if (chat.page == 2) {
                        ProgressHelper.showMessage(chat.getActivity(), "Please enter your whatsapp mobile number")
                        return
                    } else if (chat.page == 4) {
                        ProgressHelper.showMessage(chat.getActivity(), "Please type your problem")
                        return
                    } else {
                        return
                    }
                }
                if (chat.page == 1) {
                    // The trimmed name is later sent as the name parameter.
                    chat.lastText = chat.edtMessage.text.toString().trim()
                    chat.sendMessage()
                    // Handler() binds to the looper of the clicking thread, so ChatStepRunnable
                    // with step 3 runs there 250 ms after sendMessage.
                    Handler().postDelayed(ChatStepRunnable(chat, 3), 250L)
                    return
                } else if (chat.page == 2) {
                    // Every character at or below ' ' is dropped from both ends, so "  98765 43210\n"
                    // becomes "98765 43210", and an all-space entry leaves nothing.
                    if (chat.edtMessage.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                        ProgressHelper.showMessage(chat.getActivity(), "Please enter your whatsapp mobile number")
                        return
                    }
                    val phone = chat.edtMessage.text.toString().trim { it <= ' ' }
                    // Text that is not a whole Int must still parse as a Double, or the entry is
                    // rejected.
                    if (phone.toIntOrNull() == null) {
                        // For example "9876543210" is too large for an Int (max 2147483647) but
                        // parses as a Double, so it passes, while "98765 43210" fails both checks
                        // and is rejected.
                        if (phone.toDoubleOrNull() == null) {
                            ProgressHelper.showMessage(chat.getActivity(), "Please enter whatsapp mobile number")
                            return
                        }
                    }
                    // The trimmed number needs at least ten characters.
                    if (phone.length <= 9) {
                        ProgressHelper.showMessage(chat.getActivity(), "Please enter your whatsapp mobile number at least 10 digit")
                        return
                    }
                    chat.draftText = chat.edtMessage.text.toString().trim()
                    // The runnable is posted before sendMessage but still runs after it, because
                    // it waits 250 ms.
                    Handler().postDelayed(ChatStepRunnable(chat, 4), 250L)
                    chat.sendMessage()
                    return
                } else if (chat.page == 3) {
                    // Page 3 only moves on: it stores nothing and does not call sendMessage, and
                    // the runnable gets step 1.
                    Handler().postDelayed(ChatStepRunnable(chat, 1), 250L)
                    return
                } else if (chat.page == 4) {
                    // The problem text is stored as typed, without the trim used for the name and
                    // the number.
                    chat.sourceText = chat.edtMessage.text.toString()
                    // Hiding the input row and showing the submit button ends text entry, and the
                    // keyboard is then closed using the edit box's window token.
                    chat.llTypeView.setVisibility(View.GONE)
                    chat.btnSubmit.setVisibility(View.VISIBLE)
                    chat.sendMessage()
                    (chat.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(chat.edtMessage.windowToken, 0)
                    return
                } else {
                    return
                }
            }
            else -> {
                try {
                    SessionManager(chat.getActivity())
                    // The progress dialog is shown before the number is checked, so the
                    // blank-number path below has to dismiss GlobalData.loadingDialog itself.
                    ProgressHelper.showProgress(chat.getActivity())
                    var phone = chat.draftText
                    // strip the country code
                    if (phone.length >= 12) {
                        if (phone.startsWith("+91")) {
                            phone = phone.substring(3)
                        } else if (phone.startsWith("91")) {
                            phone = phone.substring(2)
                        }
                    }
                    Log.e("Final Phone", phone)
                    // A blank number shows a toast instead of sending, and closes the loading
                    // dialog if it is still showing.
                    if (phone.trim { it <= ' ' }.equals("", ignoreCase = true)) {
                        Toast.makeText(chat.getActivity(), "Please enter your whats app mobile number", Toast.LENGTH_SHORT).show()
                        try {
                            val progressDialog = GlobalData.loadingDialog
                            if (progressDialog != null && progressDialog.isShowing()) {
                                GlobalData.loadingDialog!!.dismiss()
                                return
                            }
                            return
                        } catch (e2: Exception) {
                            e2.printStackTrace()
                            return
                        }
                    } else {
                        val asyncHttpClient = AsyncHttpClient()
                        val requestParams = RequestParams()
                        // All the puts share one try, so an exception in any of them skips the
                        // keys after it, and the post below still goes out with the keys already
                        // added.
                        try {
                            requestParams.put("version", GlobalData.trialLevel)
                            requestParams.put("fcm_token", GlobalData.tokenKey)
                            requestParams.put("package_name", chat.getPackageName())
                            requestParams.put("device_id", Settings.Secure.getString(chat.getContentResolver(), "android_id"))
                            requestParams.put("name", chat.lastText)
                            // phone was not changed by the check above, so it is trimmed again
                            // for mobile_no.
                            requestParams.put("mobile_no", phone.trim { it <= ' ' })
                            requestParams.put("issue_type", chat.pendingText)
                            requestParams.put("message", chat.sourceText)
                            // preferences is read with !!, so a null value throws into the catch
                            // below and city, state and device_name are not added.
                            val sessionManager = SessionManager.preferences!!
                            // is_fb_valid is the stored "isVerify" flag and defaults to false when
                            // that key is absent.
                            requestParams.put("is_fb_valid", sessionManager.getBoolean("isVerify", false))
                            requestParams.put("city", GlobalData.currency)
                            requestParams.put("state", GlobalData.packageName)
                            requestParams.put("device_name", GlobalData.languageCode)
                        } catch (e3: Exception) {
                            e3.printStackTrace()
                        }
                        // The request is asynchronous. This method returns at once, and
                        // SubmitResponseHandler kind 0 receives the reply.
                        asyncHttpClient.post(GlobalData.chatSubmitUrl, requestParams, SubmitResponseHandler(chat, 0))
                        return
                    }
                } catch (e4: Exception) {
                    // An exception outside the inner blocks is only printed, and the click ends.
                    e4.printStackTrace()
                    return
                }
            }
        }
    }
}
