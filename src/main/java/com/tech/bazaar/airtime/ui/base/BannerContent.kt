/*
 * Renders AirtimeFragmentContent for the fragment while providing banner properties read from the
 * fragment's "banner_properties" argument.
 */
package com.tech.bazaar.airtime.ui.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import airtime.state.AirtimeBannerState

internal class BannerContent(private val fragment: AirtimeFragment) {

    @Composable
    operator fun invoke() {
        CompositionLocalProvider(
            AirtimeBannerState.bannerPropertiesState provides
                fragment.arguments?.getParcelable<AirtimeBannerProperties>(
                    "banner_properties"
                )
                    .let {
                        // When the arguments or that key are missing, all-false properties with
                        // empty strings are provided instead.
                        it ?: AirtimeBannerProperties(false, false, "", "", false)
                    }
        ) { AirtimeFragmentContent(fragment)() }
    }
}
