/*
 * Wraps the screen's activity-result launcher as a plain function of IntentSenderRequest for
 * checkLocationSettings. Each call launches one request, whose result reaches the screen's
 * onResult.
 */
package cash.storecreate.onboarding

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

class IntentSenderLauncher(
    private val  launcher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>
): (IntentSenderRequest) -> Unit {
    override fun invoke(intent: IntentSenderRequest) {
        launcher.launch(intent)
    }
}
