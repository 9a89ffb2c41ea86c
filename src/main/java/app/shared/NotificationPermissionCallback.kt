/*
 * Runs one of three injected actions for the result of a POST_NOTIFICATIONS permission request.
 */
package app.shared

import android.Manifest.permission.POST_NOTIFICATIONS
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import app.talnevik.hilt.NotificationBlockedAction
import app.talnevik.hilt.NotificationDeniedAction
import app.talnevik.hilt.NotificationGrantedAction

class NotificationPermissionCallback(
    private val activity: ComponentActivity,
    private val onDenied: NotificationBlockedAction,
    private val onRationale: NotificationDeniedAction,
    private val onGranted: NotificationGrantedAction
) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(isGranted: Boolean) {
        val isGrantedBoolean = isGranted
        // A denial with no rationale to show runs onDenied, the blocked action. A denial where the
        // rationale should be shown runs onRationale.
        if (isGrantedBoolean.not()) {
            if (activity.shouldShowRequestPermissionRationale(POST_NOTIFICATIONS).not()) {
                onDenied()
            } else {
                onRationale()
            }
        } else if (isGrantedBoolean) {
            onGranted()
        }
    }
}
