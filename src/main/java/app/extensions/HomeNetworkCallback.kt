package app.extensions

import app.network.NetworkStateListener
import com.tech.bazaar.talnevik.base.view.HomeActivity
import kotlinx.coroutines.launch
import s50.e0_2
import s50.s0_2

class HomeNetworkCallback(private val activity: HomeActivity) : NetworkStateListener {
    override fun onConnected() {
        if (!e0_2.e(activity.backgroundScope))
            activity.backgroundScope = e0_2.a(s0_2.b)
        activity.backgroundScope.launch {
            // Runs a full sync only for a logged-in user, once on each reconnect.
            if (activity.khataUserRepository.isLoggedIn())
                activity.syncViewModel.fullSync()
        }
    }

    override fun onDisconnected() {}
}
