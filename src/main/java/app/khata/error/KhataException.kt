/*
 * Wraps a caught exception together with a user-facing message looked up by numeric error code,
 * and can send the wrapped exception to Crashlytics. The code-to-message table is built on the
 * first lookup and stored in Converters.errorsMap, so every later lookup reuses that stored map.
 */
package app.khata.error

import com.google.firebase.crashlytics.FirebaseCrashlytics
import common.Converters

class KhataException(val cause: Exception, errorMessage: String) {

    /**
     * Resolves the code to its message through errorMessageFor before delegating to the primary
     * constructor.
     */
    constructor(errCode: Int, cause: Exception) : this(
        cause,
        errorMessage = errorMessageFor(errCode)
    )

    fun report() {
        FirebaseCrashlytics.getInstance().recordException(cause)
    }

    companion object {

        /**
         * Example: 1004 gives "Error Getting Lanvono By Id", while an unlisted code such as 9999
         * gives "Something Went Wrong".
         */
        fun errorMessageFor(code: Int): String {
            // When Converters.errorsMap is already set, that map is used as it is and the defaults
            // below are not consulted.
            val errorMap = Converters.errorsMap ?: linkedMapOf(
                1001 to "Error Adding Lanvono",
                1002 to "Error Adding Khaatas",
                1003 to "Error Getting All Lanvono",
                1004 to "Error Getting Lanvono By Id",
                1005 to "Error Getting All Lanvono Un Synced Lanvono",
                1007 to "Error Updating Khaatas",
                1006 to "Error Updating Lanvono",
                2001 to "Error Adding Lanvono Customer",
                2002 to "Error Getting All Lanvono Customer",
                2003 to "Error Getting Lanvono Customer By Phone Number",
                2004 to "Error Getting Lanvono Customer By Id",
                2005 to "Error Updating Lanvono Customer",
                3001 to "Error Adding Lanvono Transaction",
                3002 to "Error Getting All Lanvono Transaction",
                3003 to "Error Updating Lanvono Transaction",
                4001 to "Error Adding Documents",
                4002 to "Error Getting Documents By Transaction Id",
                4003 to "Error Deleting Documents By Transaction Id",
                5001 to "Error Adding Business"
            ).also {
                // Stores the freshly built default table so the next call skips building it.
                Converters.errorsMap = it
            }
            return errorMap[code] ?: "Something Went Wrong"
        }
    }
}
