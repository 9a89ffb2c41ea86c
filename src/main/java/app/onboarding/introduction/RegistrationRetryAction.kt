/*
 * Click handler that starts FetchStoreCoroutine in the view model's scope, so the work is tied to
 * the view model rather than to the composable that triggered it.
 */
package app.onboarding.introduction

import androidx.lifecycle.viewModelScope
import com.calvetec.tech.obvalia.ui.onboarding.registration.FetchStoreCoroutine
import com.calvetec.tech.obvalia.ui.onboarding.registration.RegistrationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Kotlin Source
class RegistrationRetryAction(val viewModel: RegistrationViewModel) : () -> Unit {
    override fun invoke() {
        // Each click launches its own coroutine, and repeated taps are not merged.
        viewModel.viewModelScope.launch { FetchStoreCoroutine(viewModel).invokeSuspend() }
    }
}
// End of file: app/onboarding/introduction/RegistrationRetryAction.kt
