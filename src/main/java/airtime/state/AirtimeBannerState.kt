package airtime.state

import androidx.compose.runtime.staticCompositionLocalOf

object AirtimeBannerState {
    /**
     * Static local: a new value recomposes all content; defaults to a hidden banner.
     */
    val bannerPropertiesState =
        staticCompositionLocalOf(
            BannerPropertiesFactory
        )
}
