/*
 * Decides whether automatic event logging is on. It returns false when CrashGuard shields this
 * checker or AppEvents, in a test environment, or when JsonMaps.isInternal() is true. Otherwise it
 * stores once in AppEvents.cachedEnabled whether the loaded setting was non-null, and returns that
 * flag. Any Throwable is reported to CrashGuard and also yields false.
 */
package analytics2

import app.events.AppIdentity
import app.identity.JsonMaps
import crash.CrashGuard

internal object AutoLoggingChecker {

    private val trackedEvents = setOf(
        "fb_mobile_purchase",
        "StartTrial",
        "Subscribe",
    )

    @JvmStatic
    fun isAutoLoggingEnabled(): Boolean {
        return if(CrashGuard.isShielded(AutoLoggingChecker::class.java)) false else try {
            // This return exits isAutoLoggingEnabled directly with false, before the cache is read
            // or written.
            if(AppIdentity.isTestEnvironment(AppIdentity.applicationContext()) || JsonMaps.isInternal()) return false
            if(!CrashGuard.isShielded(AppEvents::class.java)) {
                try {
                    // The lookup result is cached after the first call.
                    if (AppEvents.cachedEnabled == null) {
                        AppEvents.cachedEnabled =
                            AppEvents.loadSetting(AppIdentity.applicationContext()) != null
                    }
                    AppEvents.cachedEnabled ?: false
                } catch (e: Throwable) {
                    CrashGuard.reportCrash(AppEvents::class.java, e)
                    false
                }
            } else {
                false
            }
        } catch (e: Throwable) {
            CrashGuard.reportCrash(AutoLoggingChecker::class.java, e)
            false
        }
    }
}
