package app.applock.biometric

import com.tech.bazaar.talnevik.applock.biometric.viewmodel.BiometricAccessViewModel
import kotlinx.coroutines.CoroutineScope

// Coroutine body launched by BiometricAccessViewModel.onBiometricPrompt
fun AppOpenLogEffect(viewModel: BiometricAccessViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.analytics.trackEvent("fp_on_app_open")
}
