/*
 * Supplies the default AirtimeBannerProperties as a zero-argument function object, with every
 * banner flag off and both free-coin texts empty.
 */
package airtime.state

import com.tech.bazaar.airtime.ui.base.AirtimeBannerProperties

object BannerPropertiesFactory :
    Function0<AirtimeBannerProperties> {
    override fun invoke() =
        AirtimeBannerProperties(
            showPayLaterBanner = false,
            showFreeCoinBanner = false,
            freeCoinBannerTitle = "",
            freeCoinBannerDesc = "",
            showSydeToLoadBanner = false
        )
}
