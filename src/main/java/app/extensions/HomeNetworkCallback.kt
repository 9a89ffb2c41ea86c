/*
 * On connect, replaces the activity's inactive background scope with a fresh IO scope, then starts
 * a full sync only when the khata user repository's shared helper is active; disconnects do
 * nothing.
 */
package app.extensions

import connectivity.NetworkStateListener
import com.tech.bazaar.talnevik.base.view.HomeActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive

class HomeNetworkCallback(private val activity: HomeActivity) : NetworkStateListener {
    override fun onConnected() {
        if (!activity.backgroundScope.isActive)
            activity.backgroundScope = CoroutineScope(Dispatchers.IO)
        activity.backgroundScope.launch {
            if (activity.khataUserRepository.isSharedHelperActive)
                activity.syncViewModel.startFullSync()
        }
    }

    override fun onDisconnected() {}
}
