/*
 * Posts a local notification. On Android 8 and later it first registers the channel. It then wraps
 * the caller's intent in an immutable pending intent and shows the notification under one fixed
 * id, so each new call replaces the notification still on screen.
 */
package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import com.tech.bazaar.talnevik.R

/**
 * Posts the app's local notifications on one channel; tapping one opens [Intent] given with it.
 */
class NotificationHandler(private val context: Context) {

    fun showNotification(title: String, message: String, image: Bitmap?, intent: Intent) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. Creating a channel that already exists only refreshes
        // its name, so this can run on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // With request code 0 and FLAG_UPDATE_CURRENT, every call reuses the same pending intent
        // and replaces its extras with those of the new intent.
        val contentIntent = PendingIntent.getActivity(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_easy_khata_logo_light)
            .setContentTitle(title)
            .setContentText(message)
            .setLargeIcon(image)
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
        // Given a bitmap, the expanded view also shows it full width.
        if (image != null) builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(image))
        manager.notify(NOTIFICATION_ID, builder.build())
    }

    companion object {
        const val CHANNEL_ID = "local_notification_channel"
        const val NOTIFICATION_ID = 1001
    }
}
