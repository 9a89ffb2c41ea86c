/*
 * Bridges a logout signal to a supplied action: onLogout sets a shared state flow to true, and
 * processAuthResult suspends while collecting that flow, running the action once a true value has
 * held for one second.
 */
package app.auth.logout

import app.di2.LogoutCallback
import app.talnevik.hilt.LogoutAction
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class LogoutCallbackImp : LogoutCallback {
    /**
     * A StateFlow skips values equal to its current one, so onLogout calls after the first emit
     * nothing new.
     */
    val loggedOutState = MutableStateFlow(false)
    @OptIn(FlowPreview::class)
    override suspend fun processAuthResult(action: LogoutAction){
        loggedOutState
            .debounce(TimeUnit.SECONDS.toMillis(1))
            .collect { isLoggedOut ->
            if (isLoggedOut) {
                action()
            }
        }
    }
    @OptIn(DelicateCoroutinesApi::class)
    override fun onLogout() {
        GlobalScope.launch {
            loggedOutState.value = true
        }
    }
}
