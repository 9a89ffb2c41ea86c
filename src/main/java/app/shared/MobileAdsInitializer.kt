package app.shared

import android.content.Context
import com.google.android.gms.ads.MobileAds
import java.util.concurrent.atomic.AtomicBoolean

class MobileAdsInitializer(val context: Context) {

    private val initialized = AtomicBoolean(false)

    fun initialize() {
        // getAndSet lets only the first call on this instance initialize, even across threads.
        if (initialized.getAndSet(true)) {
            return
        }
        MobileAds.initialize(context)
    }

    /** HomeFragment's name for initialize(), called once the user's ad consent allows ads. */
    fun initializeMobileAds() = initialize()
}
