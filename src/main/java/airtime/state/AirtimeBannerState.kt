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

/** The banner flags the airtime host provides to its screens (AirtimeBannerState). */
val LocalAirtimeBannerProperties get() = AirtimeBannerState.bannerPropertiesState
