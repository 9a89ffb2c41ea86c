/*
 * Reports home screen ad events to analytics under the "HomeScreen" label: load failures with the
 * error message, impressions and clicks.
 */
package home

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.tech.bazaar.talnevik.home.view.fragment.HomeFragment

class HomeAdListener(private val homeFragment: HomeFragment) : AdListener() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            homeFragment.appEvents.trackAdLoadFailed("HomeScreen", adError.message)
        }

        /**
         * Closing the ad records nothing and leaves the screen as it is.
         */
        override fun onAdClosed() {}

        override fun onAdImpression() {
            homeFragment.appEvents.trackAdVisible("HomeScreen")
        }

        override fun onAdClicked() {
            homeFragment.appEvents.trackAdClicked("HomeScreen")
        }
}
