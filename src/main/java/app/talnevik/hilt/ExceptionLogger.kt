package app.talnevik.hilt

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Forwards each exception it receives to Crashlytics as a non-fatal report.
 */
object ExceptionLogger : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
