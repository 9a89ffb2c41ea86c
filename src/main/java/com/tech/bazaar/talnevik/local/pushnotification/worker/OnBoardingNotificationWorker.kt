/*
 * Shows an onboarding push notification from a WorkManager coroutine worker while the stored user
 * profile is incomplete. Once the profile is complete, it cancels all work tagged
 * "OnBoardingNotificationWorker" instead. Otherwise it builds an intent to HomeActivity carrying a
 * khata-app deep-link URI, loads the title, message and image resources, and passes them to
 * NotificationHandler.
 */
package com.tech.bazaar.talnevik.local.pushnotification.worker

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.prefs.KhataSessionManager
import notification.NotificationHandler
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.base.view.HomeActivity

class OnBoardingNotificationWorker(
    private val context: Context,
    workerParams: WorkerParameters,
    private val notificationHandler: NotificationHandler,
    private val khataUserRepository: KhataSessionManager
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): ListenableWorker.Result {

        if (khataUserRepository.isUserProfileComplete) {
            // The run still returns success, so WorkManager does not retry it, and cancelling by
            // tag stops later runs enqueued under that tag.
            WorkManager.getInstance(context).cancelAllWorkByTag("OnBoardingNotificationWorker")
            return ListenableWorker.Result.success()
        }

        val deepLinkIntent = Intent(context, HomeActivity::class.java)
            .setData(Uri.parse("khata-app://local-pn"))

        val title = context.getString(R.string.apna_number_derj_karen)
        val message = context.getString(R.string.hisab_kitab_digital_karein)
        // BitmapFactory.decodeResource returns null when the drawable cannot be decoded as a
        // bitmap, which is why the type is nullable.
        val smallImage: Bitmap? = BitmapFactory.decodeResource(
            context.getResources(),
            R.drawable.pn_image
        )

        notificationHandler.showNotification(title, message, smallImage, deepLinkIntent)
        return ListenableWorker.Result.success()

    }
}
