/*
 * Runs biometric unlock on app open and routes onward once it resolves. The destination comes from
 * the "biometricNextDestinationId" argument in onCreate and defaults to the main screen.
 * Authentication starts as soon as the view exists, and the button retries it. The helper's
 * callbacks then drive everything else: success or rejection updates the view model's observable
 * state and logs an event, success navigates after a pause, and having nothing enrolled flips the
 * stored fingerprint setting before navigating.
 */
package com.tech.bazaar.talnevik.applock.biometric.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.biometric.BiometricCallback
import app.biometric.BiometricHelper
import app.biometric2.BaseBiometricFragment
import app.applock.biometric.AppOpenLogEffect
import biometric.BiometricState
import app.databinding2.BiometricAccessBinding
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.applock.biometric.viewmodel.BiometricAccessViewModel
import app.extensions.FragmentUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BiometricAccessFragment: BaseBiometricFragment(), BiometricCallback {

    val viewModel: BiometricAccessViewModel by viewModels()
    /**
     * Fallback target, used when there are no arguments or the key is absent.
     */
    private var nextDestinationId: Int = R.id.mainFragment
    private lateinit var binding: BiometricAccessBinding
    /**
     * Lazy, so the helper is built on first use in onViewCreated, after the fragment is attached.
     * The fragment is both its owner and its callback.
     */
    val authCallback by lazy { BiometricHelper(this, this) }

    companion object {
        const val BASE_VALUE = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            nextDestinationId = getInt("biometricNextDestinationId", R.id.mainFragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BiometricAccessBinding.inflate(layoutInflater).apply {
            setViewModel(viewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Prompts immediately without waiting for a tap. The (false) argument is passed the same
        // way on retry.
        authCallback.authenticate(false)
        binding.biometricButton.setOnClickListener {
            authCallback.authenticate(false)
        }

    }

    override fun onStarted() {
        // Launched in the view model's scope rather than the fragment's, so the logging outlives
        // view teardown.
        viewModel.viewModelScope.launch {
            AppOpenLogEffect(viewModel)
        }
    }

    override fun onSucceeded() {
        with(viewModel) {
            analytics.trackEvent("fp_on_app_open_validated")
            // Switching to the success state lets the bound layout show confirmation during the
            // delay below.
            uiState.set(BiometricState.BIOMETRIC_SUCCESS)
        }
        lifecycleScope.launch {
            // The pause keeps the success state on screen for two seconds before leaving.
            delay(2000L)
            // Popping up to and including this fragment removes it from the back stack, so Back
            // from the destination does not return to the prompt.
            val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.biometricAccessFragment, true)
                .setEnterAnim(R.anim.fade_in)
                .setExitAnim(R.anim.fade_out)
                .setPopEnterAnim(R.anim.fade_in)
                .setPopExitAnim(R.anim.fade_out)
                .build()
            // navigation failures are ignored
            try {
                // Forwards this fragment's own arguments, including the destination key, to the
                // next screen. If the view has gone during the delay, finding or using the
                // controller can throw.
                NavHostFragment.findNavController(this@BiometricAccessFragment)
                    .navigate(nextDestinationId, arguments, navOptions, null)
            } catch (e: IllegalArgumentException) {
                e.message
            } catch (e: IllegalStateException) {
                e.message
            }
        }
    }

    override fun onError(errorCode: Int) {
        when (errorCode) {
            // error code 10 is ignored
            10 -> Unit
            else -> with(viewModel) {
                analytics.trackEvent("fp_on_app_open_rejected")
                uiState.set(BiometricState.BIOMETRIC_FAILED)
            }
        }

    }

    override fun onException(exception: java.lang.Exception) {
        // nothing to do here
    }

    override fun onNoneEnrolled() {
        with(viewModel.lockSettings) {
            // Inverts the stored flag instead of setting a fixed value. The PIN is cleared either
            // way, and "fp_enabled" is logged only when the result is true.
            sharedHelper.fingerPrintEnabled = !sharedHelper.fingerPrintEnabled
            sharedHelper.userPin = null
            if (sharedHelper.fingerPrintEnabled) {
                events?.trackEvent("fp_enabled")
            }
        }
        // Navigates through the shared helper, with none of the pop-up or animation options that
        // the success path uses.
        FragmentUtils.navigateTo(this@BiometricAccessFragment, nextDestinationId)
    }
}
