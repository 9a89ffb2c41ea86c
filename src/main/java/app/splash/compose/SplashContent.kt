/*
 * Holds a composable lambda that renders only NotificationPermissionPreview.
 */
package app.splash.compose

import androidx.compose.runtime.Composable
import app.notification.NotificationPermissionPreview

object SplashContent {
    val splashContent: @Composable () -> Unit = {
        NotificationPermissionPreview()
    }
}
