/*
 * Checks the profile dialog's fields against GlobalData.statusLevel: "3" needs a first name, a
 * valid email and a number; "2" needs a first name and a number; "1" needs only a number. Any
 * other level makes the click do nothing. Each check shows a toast and returns at the first
 * failure, so only one message appears. A passing form has its country prefix stripped, and then
 * ProfileSubmitTask is started.
 */
package app.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import globals.GlobalData
import input.InputUtils
import com.telderix.funpro.ActivityZamZam.HomeZamZamActivity

/**
 * Checks the profile form fields required by GlobalData.statusLevel, then hides the keyboard, closes
 * the dialog and submits the profile.
 */
class SubmitClickListener internal constructor(
        private val firstName: EditText, 
        private val activity: HomeZamZamActivity,
        private val email: EditText, 
        private val number: EditText,
        private val context: Context
    ) : View.OnClickListener {
    override fun onClick(v: View) {
        if (GlobalData.statusLevel == "3") {
            if (firstName.text.toString() == "") {
                Toast.makeText(activity.activity, "Please enter your first name", Toast.LENGTH_SHORT).show()
                return
            }
            if (email.text.toString() == "") {
                Toast.makeText(activity.activity, "Please enter email address", Toast.LENGTH_SHORT).show()
                return
            }
            val emailid = email.text.toString()
            // Only the trimmed email is validated; the untrimmed text is what gets submitted.
            if (!InputUtils.isValidEmail(emailid.trim { it <= ' ' })) {
                Toast.makeText(activity.activity, "Please enter valid email address", Toast.LENGTH_SHORT).show()
                return
            }
            if (number.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                Toast.makeText(activity.activity, "Please enter your whatsapp mobile number", Toast.LENGTH_SHORT).show()
                return
            }
            // Length is counted on the raw text, so spaces and a "+91" prefix count toward the 10
            // characters; "123456789" is rejected.
            if (number.text.toString().length <= 9) {
                Toast.makeText(activity.activity,
                    "Please enter your whatsapp mobile number at least 10 digit",
                    Toast.LENGTH_SHORT).show()
                return
            }
        } else if (GlobalData.statusLevel == "2") {
            if (firstName.text.toString() == "") {
                Toast.makeText(activity.activity, "Please enter your first name", Toast.LENGTH_SHORT).show()
                return
            }
            if (number.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                Toast.makeText(activity.activity, "Please enter your whatsapp mobile number", Toast.LENGTH_SHORT).show()
                return
            }
            if (number.text.toString().length <= 9) {
                Toast.makeText(activity.activity,
                    "Please enter your whatsapp mobile number at least 10 digit",
                    Toast.LENGTH_SHORT).show()
                return
            }
        } else if (GlobalData.statusLevel == "1") {
            if (number.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                Toast.makeText(activity.activity, "Please enter your whatsapp mobile number", Toast.LENGTH_SHORT).show()
                return
            }
            if (number.text.toString().length <= 9) {
                Toast.makeText(activity.activity,
                    "Please enter your whatsapp mobile number at least 10 digit",
                    Toast.LENGTH_SHORT).show()
                return
            }
        } else {
            // An unknown level returns without a toast or a submit.
            return
        }

        var numberToSend = number.text.toString()
        // Remove the +91 or 91 prefix if present
        if (numberToSend.length>=12){
            if (numberToSend.startsWith("+91")) {
                numberToSend = numberToSend.substring(3)
            } else if (numberToSend.startsWith("91")) {
                numberToSend = numberToSend.substring(2)
            }
        }
        // Catches a number that is blank only after stripping. For example, "+91" followed by nine
        // spaces passes the earlier checks but leaves only spaces here.
        if (numberToSend.trim { it <= ' ' }.equals("", ignoreCase = true)) {
            Toast.makeText(activity.activity, "Please enter your mobile number", Toast.LENGTH_SHORT).show()
        } else {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(number.windowToken, 0)
            activity.alertDialogUser.dismiss()
            // Email and first name are passed as typed, even at levels where they were not
            // checked.
            val submitTask = ProfileSubmitTask(activity, firstName.text.toString(), numberToSend, email.text.toString())
            submitTask.execute()
        }
    }
}
