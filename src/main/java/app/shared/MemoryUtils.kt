package app.shared

import com.tech.bazaar.talnevik.AppApplication
import kotlin.math.floor

class MemoryUtils(val context: AppApplication) {
    companion object {
        fun bytesToMegabytes(bytes: Long?): Double {
            return bytes?.let {
                // Rounds down: 1,572,864 bytes gives 1.0, and null gives 0.0.
                floor(bytes.toDouble() / (1024 * 1024))
            } ?: 0.0
        }
    }
}
