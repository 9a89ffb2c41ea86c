package app.auth.otp

import androidx.lifecycle.viewModelScope
import com.tech.bazaar.talnevik.auth.view.otp.LoginEnterOTPFragment
import kotlinx.coroutines.launch
import sync.coroutines.FetchCoroutine

class OtpSyncObserver(private val fragment: LoginEnterOTPFragment) : (Any?) -> Unit {
    /**
     * Any emitted value starts a fetch, then watches backup state through FetchStateHandler.
     */
    override fun invoke(data: Any?) {
        with(fragment.syncComponent.syncViewModel) {
            viewModelScope.launch(block = FetchCoroutine(this))
        }
        fragment.syncComponent.syncViewModel.backupState.observe(fragment.viewLifecycleOwner, FetchStateHandler(fragment))
    }
}
