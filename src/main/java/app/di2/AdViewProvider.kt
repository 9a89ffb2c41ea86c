/*
 * Builds a banner AdView from the AdConfig context, starts loading an ad right away and wraps it
 * for callers. It also hands out a resolver over the shared service container.
 */
package app.di2

import app.ads.AdConfig
import app.ads.AdEventListener
import app.container.ServiceContainer
import app.network2.DualClientFactory
import app.resolver.AdProvider
import app.resolver.AdViewWrapper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class AdViewProvider(
    dualClientFactory: DualClientFactory,
    private val adConfig: AdConfig
) : AdProvider {
    private val container: ServiceContainer = dualClientFactory

    /**
     * A new ContainerResolver is built on every read, each one over the same container.
     */
    override val containerResolver: ContainerResolver
        get() = ContainerResolver(container)

    override fun createAdView(): AdViewWrapper {
        val view = AdView(adConfig.context).apply {
            setAdSize(AdSize.h)
            adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
            val request = AdRequest.Builder().build()
            loadAd(request)
            adListener = AdEventListener(adConfig)
        }
        return AdViewWrapper(view)
    }
}
