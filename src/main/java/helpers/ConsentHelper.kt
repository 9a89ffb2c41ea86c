package helpers

import android.content.Context
import app.shared.MobileAdsInitializer

/** Starts the ads SDK once the user's ad consent allows it (HomeFragment asks after the consent update). */
class ConsentHelper(val context: Context) {
    private val mobileAds = MobileAdsInitializer(context)

    fun initializeMobileAds() = mobileAds.initialize()
}
