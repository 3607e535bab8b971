package com.telderix.funpro.ActivityZamZam

import A1.dd
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.ui.MediaScanListener
import app.ui.QrScreenClickListener
import com.telderix.funpro.Model.BuyPlanModel
import com.telderix.funpro.R
import globals.GlobalData
import k5.ii
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class PaymentZamZamQRCodeActivity : BasicActivity() {

    companion object {
        /**
         * This is the base for request codes: code 1 is checked below as defaultCode + 1.
         */
        const val defaultCode = 0
    }

    /**
     * This is assigned in onCreate, so calling getActivity before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: AppCompatActivity

    /**
     * This stays null until the encoder call in onCreate succeeds, and saveQrImage reads it with
     * !!.
     */
    private var qrBitmap: Bitmap? = null

    fun getActivity() = activity

    @JvmField
    val storagePermissions = arrayOf<String>(
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
    )

    @JvmField
    val mediaPermissions = arrayOf<String>(
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
    )

    lateinit var tvPrice: TextView
    lateinit var tvDetails: TextView

    lateinit var ivQR: ImageView
    lateinit var tvQRPayment: TextView

    fun saveQrImage() {
        try {
            // The name starts with whole seconds, e.g. 12345 gives "12345" + app name +
            // "myQR.png". Two saves within the same second use the same name and overwrite the
            // first file.
            val sysTime = (System.currentTimeMillis() / 1000).toString()
            val imageName = sysTime + getString(R.string.app_name)+ "myQR.png"
            val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), imageName)
            try {
                val output = FileOutputStream(file)
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                qrBitmap!!.compress(Bitmap.CompressFormat.PNG, 100, output)
                output.close()
            } catch (e: IOException) {
                // An IO failure is only printed here, so the success toast and the scan below
                // still run.
                e.printStackTrace()
            }

            Toast.makeText(getActivity(), "Save Successfully\n${file.path}", Toast.LENGTH_LONG).show()
            // Scanning the written path lets gallery apps list the new image.
            MediaScannerConnection.scanFile(
                getActivity(), arrayOf<String>(
                    file.toString()
                ), null, MediaScanListener(0)
            )

        } catch (e: Exception) {
            // Any other exception from the steps above, for example a storage SecurityException,
            // ends here.
            Toast.makeText(getActivity(), "Please allow permission", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_zamzam_qr_code)
        activity = this

        tvPrice = findViewById(R.id.price)
        tvDetails = findViewById(R.id.tvDetail)

        ivQR = findViewById(R.id.qrImage)
        tvQRPayment = findViewById(R.id.ammount)

        findViewById<View>(R.id.qrHeaderBack).setOnClickListener(QrScreenClickListener(this, 0))

        val qrContent = GlobalData.qrPaymentText
        // The layout's own text stays in place when GlobalData.qrPaymentText is empty.
        if (qrContent.isNotEmpty()) {
            tvQRPayment.text = qrContent
        }

        // QrScreenClickListener: 1 saves the QR image, 2 opens the contact form, 3 the guide video.
        findViewById<View>(R.id.sharQr).setOnClickListener(QrScreenClickListener(this, 3))

        findViewById<View>(R.id.saveQr).setOnClickListener(QrScreenClickListener(this, 1))

        findViewById<View>(R.id.qrContactUs).setOnClickListener(QrScreenClickListener(this, 2))

        // The cast throws if the extra is missing or of another type, so this screen must be
        // started with a BuyPlanModel under "data".
        val getModel = intent.getSerializableExtra("data") as BuyPlanModel
        tvPrice.text = "₹ "+getModel.price
        tvDetails.text = getModel.name+" Subscription plan"
        try {
            // Generate the UPI payment QR code
            qrBitmap =
                dd.e("upi://pay?pa=${GlobalData.notes}&cu=INR&am=${getModel.price}", k5.Alpha.QR_CODE)

            ivQR.setImageBitmap(qrBitmap)
        } catch (e: ii) {
            e.printStackTrace()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {

            // Only the first entry of grantResults is checked. An empty result, which a cancelled
            // request can give, falls to the toast.
            defaultCode + 1 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveQrImage()
            } else {
                Toast.makeText(getActivity(), "Please allow permission", Toast.LENGTH_SHORT)
                    .show()
            }

        }
    }
}
