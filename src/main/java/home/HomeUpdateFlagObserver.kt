/*
 * On each flag change, stores the value as the fragment's open-store flag and shows the update
 * dialog. The dialog's positive button opens app rating and tracks the redirect.
 */
package home

import androidx.lifecycle.Observer
import com.tech.bazaar.talnevik.home.view.fragment.HomeFragment
import app.extensions.rateApp
import lanvono.BaseEvent

class HomeUpdateFlagObserver(private val homeFragment: HomeFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        homeFragment.openPlayStore = value
        homeFragment.showUpdateDialog {
            homeFragment.rateApp()
            homeFragment.appEvents.tracker.track(BaseEvent(null, "direct_to_playstore"))
        }
    }
}
