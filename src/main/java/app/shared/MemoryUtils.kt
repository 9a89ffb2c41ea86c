/*
 * Converts a byte count to whole megabytes, rounding down. For example, 3,000,000 bytes gives 2.0,
 * and null gives 0.0.
 */
package app.shared

import android.content.Context
import kotlin.math.floor

class MemoryUtils(val context: Context) {
    companion object {
        fun bytesToMegabytes(bytes: Long?): Double {
            return bytes?.let {
                floor(bytes.toDouble() / (1024 * 1024))
            } ?: 0.0
        }
    }
}
