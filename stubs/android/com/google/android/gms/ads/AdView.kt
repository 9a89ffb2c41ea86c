// Stand-in for Google Mobile Ads, which the registry does not serve: the banner view, the request,
// its listener and load error, and the SDK's start. No ad server can be reached here, so a banner
// never fills: every load ends in onAdFailedToLoad with ERROR_CODE_NO_FILL, as a real banner
// does when no ad is to be had.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var adListener: AdListener? = null

    /** Answers after the caller's turn of the main loop, as the real load does, so a listener set after loadAd hears it. */
    fun loadAd(request: AdRequest) {
        Log.i("MobileAds", "banner requested: no ad server here, no fill")
        post { adListener?.onAdFailedToLoad(LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN)) }
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }

    companion object {
        const val ERROR_CODE_NO_FILL = 3
    }
}

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
    open fun onAdImpression() {}
    open fun onAdClicked() {}
    open fun onAdClosed() {}
}

class LoadAdError(val code: Int, val message: String, val domain: String) {
    override fun toString() = "LoadAdError(code=$code, message=$message, domain=$domain)"
}

object MobileAds {
    const val ERROR_DOMAIN = "com.google.android.gms.ads"

    @JvmStatic
    fun initialize(context: Context) {
        Log.i("MobileAds", "initialized for ${context.packageName}")
    }
}
