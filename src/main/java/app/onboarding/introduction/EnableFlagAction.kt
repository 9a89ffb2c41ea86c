package app.onboarding.introduction

// Kotlin Source
class EnableFlagAction(val flagState: androidx.compose.runtime.MutableState<Boolean>) : () -> Unit {
    /**
     * Sets the flag to true. On the screen, this starts a current-location request.
     */
    override fun invoke() {
        flagState.value = true
    }
}
// End of file: app/onboarding/introduction/EnableFlagAction.kt
