/*
 * Any emission, whatever its value, launches a fetch in the home activity's sync view model scope
 * and then observes that view model's backup state with FetchStateHandler, bound to the fragment's
 * view lifecycle.
 */
package app.auth.otp

import androidx.lifecycle.viewModelScope
import com.tech.bazaar.talnevik.auth.view.otp.LoginEnterOTPFragment
import kotlinx.coroutines.launch
import sync.coroutines.fetch

class OtpSyncObserver(private val fragment: LoginEnterOTPFragment) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        with(fragment.getHomeActivity().syncViewModel) {
            viewModelScope.launch { fetch(this@with) }
        }
        fragment.getHomeActivity().syncViewModel.backupState.observe(fragment.viewLifecycleOwner, FetchStateHandler(fragment))
    }
}
