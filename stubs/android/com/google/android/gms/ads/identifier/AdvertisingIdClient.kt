package com.google.android.gms.ads.identifier

import android.content.Context
import java.io.IOException

/**
 * Stand-in for Google Play services' advertising-id client (its package is not served by the
 * registry and there are no Play services here): the lookup fails as it does on a device without
 * them, so callers keep their "no id" value.
 */
class AdvertisingIdClient {

    class Info(val id: String, val isLimitAdTrackingEnabled: Boolean)

    companion object {
        @JvmStatic
        fun getAdvertisingIdInfo(context: Context): Info =
            throw IOException("Google Play services are not available")
    }
}
