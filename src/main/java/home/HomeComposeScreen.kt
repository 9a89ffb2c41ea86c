/*
 * Renders the home banner in Compose; a tap tracks the banner click and then opens the airtime
 * flow through the host activity with empty arguments.
 */
package home

import androidx.compose.runtime.Composable
import com.tech.bazaar.talnevik.home.view.fragment.HomeFragment
import android.os.Bundle
import lanvono.BaseEvent
import banner.Banner

class HomeComposeScreen(private val homeFragment: HomeFragment) {
    @Composable
    fun Content() {
        Banner {
            homeFragment.appEvents.tracker.track(BaseEvent(null, "payment_banner_clicked"))
            homeFragment.getHomeActivity().openAirtime(Bundle())
        }
    }
}
