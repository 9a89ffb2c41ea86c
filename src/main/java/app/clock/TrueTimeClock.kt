package app.clock

import android.content.Context
import android.os.Build
import android.os.SystemClock
import com.instacart.library.truetime.TrueTime
import java.time.DateTimeException
import java.util.Date

class TrueTimeClock(val context: Context) {

    /**
     * Builds TrueTime with shared-preferences caching; until it is initialized, now() returns
     * device time.
     */
    fun init2() {
        TrueTime.build()
            .withSharedPreferencesCache(context)
            .initialize()
    }

    companion object {
        // Falls back to the device clock while TrueTime has not been initialized.
        fun now(): Date {
            return if (TrueTime.isInitialized())
                TrueTime.now() else Date(System.currentTimeMillis())
        }

        // Prefers the system network time clock where it is available.
        fun currentTimeMillis(): Long {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    SystemClock.currentNetworkTimeClock().millis()
                } catch (e: DateTimeException) {
                    now().time
                }
            } else now().time
        }
    }
}
