/*
 * Classifies text with the integrity-detection model and reports whether it got any label other
 * than "none". Errors thrown during the check are caught and passed to CrashGuard.reportCrash.
 */
package app.integrity

import crash.CrashGuard
import model.ModelManager

object IntegrityChecker {
    private var enabled = false
    private var detected = false

    // True when the integrity model classifies the text as anything other than "none".
    fun isFlagged(text: String): Boolean {
        // When CrashGuard shields this object, the model is not run and the text counts as not
        // flagged.
        if (CrashGuard.isShielded(this)) return false
        try {
            var result: String? = null
            if (!CrashGuard.isShielded(this)) {
                try {
                    // The model gets one zero-filled row of 30 floats and the text as its single
                    // string input. Only the first returned label is read, and a null result
                    // becomes "none".
                    result = ModelManager.predict(
                        ModelManager.Task.MTML_INTEGRITY_DETECT,
                        arrayOf(FloatArray(30)),
                        arrayOfNulls<String>(1).apply {
                            set(0, text)
                        }
                    )?.get(0) ?: "none"
                } catch (e: Throwable) {
                    CrashGuard.reportCrash(this, e)
                }
            }
            return "none" != result
        } catch (e: Throwable) {
            CrashGuard.reportCrash(this, e)
        }
        return false
    }
}
