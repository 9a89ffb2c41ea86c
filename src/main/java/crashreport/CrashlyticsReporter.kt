/*
 * Sends exceptions to Firebase Crashlytics, first attaching each attribute as a custom key so that
 * the attributes go with the report.
 */
package crashreport

import com.google.firebase.crashlytics.FirebaseCrashlytics
import reporting.ExceptionReporter

class CrashlyticsReporter : ExceptionReporter {
    override fun recordException(e: Throwable, attributes: Map<String, Any>) {
        val crashlytics = FirebaseCrashlytics.getInstance()

        // Each value is turned into a string.
        attributes.forEach { (key, value) ->
            crashlytics.setCustomKey(key, value.toString())
        }

        crashlytics.recordException(e)
    }
}
