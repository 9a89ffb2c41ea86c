/*
 * Adapts an activity result launcher into a plain function, so the location settings code can
 * start an IntentSenderRequest without knowing the launcher type.
 */
package app.onboarding.introduction

// Kotlin Source
class IntentSenderLauncher(val launcher: androidx.activity.result.ActivityResultLauncher<androidx.activity.result.IntentSenderRequest>) : (androidx.activity.result.IntentSenderRequest) -> Unit {
    override fun invoke(request: androidx.activity.result.IntentSenderRequest) {
        launcher.launch(request)
    }
}
// End of file: app/onboarding/introduction/IntentSenderLauncher.kt
