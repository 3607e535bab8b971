/*
 * Handles incoming push messages by overriding c and d of FirebaseMessagingService. When the
 * message's f() map is not empty, c checks whether a process with this app's uid is at foreground
 * importance. If it is, c hands the message to the held BasicActivity on its UI thread. If not, c
 * stores notification_type in the "NotificationShare" preferences, keeps the message in
 * lastMessage and posts a system notification that opens MainActivity, with a downloaded picture
 * when one can be fetched. Messages with an empty map are only logged. The companion fields
 * activityHolder and lastMessage are shared with the rest of the process.
 */
package com.telderix.funpro.ExtraClass

import D.ff
import D.hh
import D.ii
import S2.mm
import V4.ll
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.graphics.drawable.IconCompat
import com.telderix.funpro.ActivityZamZam.BasicActivity
import com.telderix.funpro.MainActivity
import com.telderix.funpro.R
import com.google.firebase.messaging.FirebaseMessagingService
import common.ActivityHolder
import java.io.IOException
import java.net.URL
import java.util.Random

class MessagingService : FirebaseMessagingService() {

    private val TAG = "MyFirebaseMesaggingService"
    private var notiType = 0

    override fun c(message: ll) {
        // These are read before the emptiness check and are null when their keys are absent.
        val title = message.f()["noti_title"]
        val body = message.f()["noti_body"]
        val imageUrl = message.f()["noti_images"]

        // Check if message contains a data payload.
        if (message.f().isNotEmpty()){
            val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager?
            var isForeground = false
            // Only a process with this app's uid at IMPORTANCE_FOREGROUND counts, and the loop
            // stops at the first match.
            for (runningAppProcess in manager!!.runningAppProcesses) {
                if (runningAppProcess.uid == applicationInfo.uid) {
                    if (runningAppProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        // Is in Foreground
                        if (activityHolder?.activity != null){
                            val activity = activityHolder!!.activity as BasicActivity
                            // runOnUiThread posts the call to the activity's main thread, whatever
                            // thread c runs on.
                            activity.runOnUiThread { activity.onNewNotificationSet(message) }
                        }
                        isForeground = true
                        break
                    }
                }
            }
            if (!isForeground) {
                // Is in Background
                notiType = message.f()["notification_type"]!!.toInt()
                val notiInfo = getSharedPreferences("NotificationShare", Context.MODE_PRIVATE)
                val editor: SharedPreferences.Editor = notiInfo.edit()
                editor.putString("type", notiType.toString())
                // commit writes synchronously, so the type is stored before the notification can
                // be tapped.
                editor.commit()

                // This is kept only in memory and is lost when the process dies.
                lastMessage = message

                val context = applicationContext
                val activityClass = MainActivity::class.java

                val notificationIntent = Intent(context, activityClass)
                Log.e("TypeFire", notiType.toString())
                notificationIntent.putExtra("nType", notiType)

                // If MainActivity is already on top, it receives this intent through onNewIntent
                // instead of a new instance being created, and any activities above it are
                // cleared.
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // The value, in 0 to 599999, serves as both the PendingIntent request code and the
                // notification id. Distinct values keep each notification's extras separate under
                // FLAG_UPDATE_CURRENT and stop one notification replacing another, though equal
                // draws can still collide.
                val requestID = Random().nextInt(600000)
                //pending intent
                val pendingIntent = PendingIntent.getActivity(
                    applicationContext, requestID, notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                var bitmap: Bitmap? = null
                try {
                    // The download runs on the calling thread. A null imageUrl makes URL throw
                    // MalformedURLException, an IOException, so bitmap stays null. decodeStream
                    // also returns null for data it cannot decode.
                    bitmap = URL(imageUrl).openStream().use { BitmapFactory.decodeStream(it) }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                val channelId = getString(R.string.default_notification_channel_id)
                val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val notificationBuilder = ii(this, channelId)
                notificationBuilder.s.icon = R.drawable.fppic
                notificationBuilder.e = ii.b(title)
                notificationBuilder.f = ii.b(body)
                notificationBuilder.c(true)
                val notification = notificationBuilder.s
                notification.sound = soundUri
                notification.audioStreamType = Notification.STREAM_DEFAULT
                notification.audioAttributes = hh.a(hh.e(hh.c(hh.b(), AudioAttributes.CONTENT_TYPE_SONIFICATION), AudioAttributes.USAGE_NOTIFICATION))
                notificationBuilder.g = pendingIntent
                val bigPictureStyle = ff(1)
                // With no bitmap, p is null and no picture is attached.
                bigPictureStyle.p = if (bitmap == null) {
                    null
                } else {
                    val picture = IconCompat(IconCompat.TYPE_BITMAP)
                    picture.b = bitmap
                    picture
                }
                notificationBuilder.e(bigPictureStyle)
                notificationBuilder.j = 1
                val notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channel = NotificationChannel(
                        channelId,
                        channelId,
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                    notificationManager!!.createNotificationChannel(channel)
                }
                notificationManager!!.notify(requestID, notificationBuilder.a())
            }

            // This runs in both paths, so a foreground message also throws when notification_type
            // is missing.
            notiType = message.f()["notification_type"]!!.toInt()
            // Log data to Log Cat
            Log.d(TAG, "Message Data payload: " + message.f())
        }
        else {
            // Parse the notification part from the message bundle if not done yet
            if (message.p == null) {
                val b = message.b
                if (V4.hh.E(b)) {
                    // p is filled from the bundle only when V4.hh.E(b) returns true, and the log
                    // below reads it with !!.
                    message.p = mm(V4.hh(b))
                }
            }
            // Log data to Log Cat
            Log.d(TAG, "Message Data payload: " + message.p!!.o)
        }
    }

    override fun d(token: String) {
        // The token argument is neither logged nor stored.
        Log.d(TAG, "Refreshed token")
    }

    companion object {
        /**
         * Process-wide; with no screen held, a foreground message is not shown.
         */
        var activityHolder: ActivityHolder? = ActivityHolder.current
        /**
         * This is set only in the background path of c.
         */
        var lastMessage: ll?= null
    }
}
