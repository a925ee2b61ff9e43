/*
 * Handles Firebase Cloud Messaging callbacks: it stores the device token and turns each incoming
 * push into a system notification. onMessageReceived fills the shared fields from the data map and
 * then the notification payload, and passes them to sendNotification. Because these fields persist
 * on the service, a message without data or a notification payload reuses the previous message's
 * values. sendNotification builds a notification that opens SplashScreenActivity and plays the
 * default sound, creating the channel on Android O and later.
 */
package com.application.toddwalk.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.application.toddwalk.R
import com.application.toddwalk.ui.activity.SplashScreenActivity
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import java.util.Date

open class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {
    var counter = 0
    var intent: Intent? = null
    var deviceToken = ""
    var title = ""
    var sound = ""
    var message = ""
    var message_code = ""
    var TAG = "FirebaseMessaging"
    var type = ""
    var actiontype = ""

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Asks Firebase for the current token instead of using the passed one; only a successful
        // task is saved, so a failure keeps the stored value.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener {
                if (it.isSuccessful) {
                    deviceToken = it.result.toString()
                    UtilsDefault.updateSharedPreferenceFCM(Constants.FCM_KEY, deviceToken)
                }
            }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        if (!remoteMessage.data.isEmpty()) {
            // A missing key becomes the text "null", because toString is called on the nullable
            // lookup.
            message = remoteMessage.data["message"].toString()
            title = remoteMessage.data["title"].toString()
            sound = remoteMessage.data["sound"].toString()
            actiontype = remoteMessage.data["action_type"].toString()

        }
        // The notification payload's body and title replace the data values where it has them.
        if (remoteMessage.notification != null) {
            message = remoteMessage.notification!!.body ?: message
            title = remoteMessage.notification!!.title ?: title
        }
        sendNotification(message, title, actiontype)
    }

    private fun sendNotification(message: String, title: String, actiontype: String) {
        var intent = Intent(this, SplashScreenActivity::class.java)
        // Clearing the task means a tap restarts the app at the splash screen, not on top of
        // existing screens.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // With request code 0 and FLAG_UPDATE_CURRENT, every notification shares one PendingIntent
        // that is updated each time.
        var pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE);
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        val builder = NotificationCompat.Builder(this, "TODDWALK_CHANNEL_ID")
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.app_logo_todo))
            .setContentTitle(UtilsDefault.checkNull(title))
            .setContentText(UtilsDefault.checkNull(message))
            .setDefaults(Notification.DEFAULT_SOUND)
            .setSound(sound)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setColor(ContextCompat.getColor(this, R.color.app_colordark))
            .setContentIntent(pendingIntent)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setSmallIcon(R.drawable.app_logo_todo)
            // Overrides the app_colordark set above, so white is the color used on these versions.
            builder.setColor(resources.getColor(R.color.white))
        } else {
            builder.setSmallIcon(R.drawable.app_logo_todo)
        }
        // Plays the sound directly, in addition to the sound set on the builder.
        val ringtone = RingtoneManager.getRingtone(this.applicationContext, sound)
        ringtone.play()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            // Re-creating an existing channel id updates its name and description, so each
            // message's text becomes the channel description.
            val notificationChannel = NotificationChannel("TODDWALK_CHANNEL_ID", "TODDWALK", importance)
            notificationChannel.description = message

            manager.createNotificationChannel(notificationChannel)
            builder.setChannelId("TODDWALK_CHANNEL_ID")
        }

        // The id is seconds since the epoch, kept within Int range. For example, 1,700,000,000,500
        // ms gives 1,700,000,000. Two pushes in the same second share an id, and the later one
        // replaces the earlier.
        val newNotificationId = ((Date().time / 1000L) % Int.MAX_VALUE).toInt()

        manager.notify(newNotificationId, builder.build())
    }

}
