/*
 * Fetches the advertising id once, on an IO coroutine started at construction, and caches it.
 * getAdvertisingId returns "N/A" until that finishes. It also returns "N/A" when limit-ad-tracking
 * is on, when the id is null, or when the lookup throws, which is recorded to Crashlytics.
 */
package device

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeviceIdentifierImpl(
    private val context: Context
) : DeviceIdentifier {
    private var advertisingId: String = "N/A"

    init {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                advertisingId = if (adInfo.isLimitAdTrackingEnabled) "N/A" else adInfo.id ?: "N/A"
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    override fun getAdvertisingId(): String = advertisingId
}
