/*
 * Screen for the app lock options, where the user toggles fingerprint unlock through a
 * BiometricHelper that reports back through this fragment's BiometricCallback methods. When the
 * view is created, it probes the device's biometric hardware. It then publishes an AppLockUiState
 * built from the stored PIN, the fingerprint flag and whether any hardware was found. A successful
 * check flips the fingerprint flag, clears the PIN and publishes the state again. When nothing is
 * enrolled, a flag makes the next onResume start authentication once more.
 */
package com.tech.bazaar.talnevik.applock.base.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import app.analytics.EventLogger
import applock.navigation.AppLockGotoRef
import base.BaseFragment
import app.biometric.BiometricCallback
import app.biometric.BiometricHelper
import app.biometric.BiometricType
import app.ui.click.FragmentActionClickListener2
import app.ui.click.FragmentButtonClickListener
import app.databinding2.AppLockBinding as AppLockFragmentBinding
import app.encryption.observe
import app.khata.error.KhataException
import app.applock.AppLockState as AppLockUiState
import app.extensions.showSnackbar
import androidx.lifecycle.lifecycleScope

import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.applock.base.viewmodel.AppLockViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class AppLockFragment : BaseFragment(), BiometricCallback {
  
  @Inject
  lateinit var appEvents: EventLogger
  
  private val viewModel: AppLockViewModel by viewModels()
  /**
   * Created on first access, with this fragment passed as both constructor arguments.
   */
  val biometricAuth: BiometricHelper by lazy { BiometricHelper(this, this) }
  
  /**
   * Set by onNoneEnrolled and read by onResume, which prompts again once and then clears it.
   */
  private var redirectedForRegistration = false
  
  lateinit var binding: AppLockFragmentBinding
  
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // onViewCreated and onError read binding, so they must not run before this assignment.
    binding = AppLockFragmentBinding.inflate(inflater)
    binding.setViewModel(viewModel)
    return binding.root
  }
  
  override fun onResume() {
    super.onResume()
    if (redirectedForRegistration) {
      biometricAuth.authenticate(false)
      redirectedForRegistration = false
    }
  }
  
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    observe(viewModel.navigationEvents) { it?.let(AppLockGotoRef(this)) }
    
    binding.toolbar.back.setOnClickListener(FragmentButtonClickListener(this, 3))
    binding.layoutPrimary.setOnClickListener(FragmentActionClickListener2(2, this))
    
    val biometricHelper = biometricAuth
    val sdkInt = Build.VERSION.SDK_INT
    // Detects which biometric hardware the device offers
    val biometricType = if (sdkInt < 23) {
      BiometricType.NONE
    } else {
      val packageManager = requireContext().packageManager
      // From SDK 29 the first match wins, in the order fingerprint, face, iris, so a device with
      // both fingerprint and face reports FINGERPRINT. SDK 23 to 28 probes only fingerprint.
      if (sdkInt >= 29) {
        when {
          packageManager.hasSystemFeature("android.hardware.fingerprint") -> BiometricType.FINGERPRINT
          packageManager.hasSystemFeature("android.hardware.biometrics.face") -> BiometricType.FACE
          packageManager.hasSystemFeature("android.hardware.biometrics.iris") -> BiometricType.IRIS
          else -> BiometricType.NONE
        }
      } else if (packageManager.hasSystemFeature("android.hardware.fingerprint")) {
        BiometricType.FINGERPRINT
      } else {
        BiometricType.NONE
      }
    }
    val prefs = viewModel.lockSettings.sharedHelper
    // The first flag is whether a PIN is stored. The last is whether any biometric type other than
    // NONE was detected.
    viewModel.uiState.set(
      AppLockUiState(prefs.userPin != null, prefs.fingerPrintEnabled, biometricType != BiometricType.NONE)
    )
  }
  
  override fun onStarted() {
    appEvents.trackEvent("fp_verify_bottom_sheet")
  }
  
  override fun onSucceeded() {
    val appLockManager = viewModel.lockSettings
    val prefs = appLockManager.sharedHelper
    // Each success toggles the flag, so a check made while fingerprint is on turns it off. The PIN
    // is cleared in either case.
    prefs.fingerPrintEnabled = !prefs.fingerPrintEnabled
    prefs.userPin = null
    if (prefs.fingerPrintEnabled) {
      // Logged only when fingerprint becomes enabled, and skipped if events is null.
      appLockManager.events?.trackEvent("fp_enabled")
    }
    val updatedPrefs = appLockManager.sharedHelper
    // Here the hardware flag is passed as true rather than detected again.
    viewModel.uiState.set(
      AppLockUiState(updatedPrefs.userPin != null, updatedPrefs.fingerPrintEnabled, true)
    )
  }
  
  override fun onError(errorCode: Int) {
    // Any code other than 10 shows the fingerprint error snackbar. Code 10 only logs a
    // cancellation event.
    if (errorCode != 10) {
      // Runs in lifecycleScope, so the snackbar job is cancelled if the fragment's lifecycle is
      // destroyed first.
      lifecycleScope.launch {
        binding.root.showSnackbar(context, getString(R.string.fingerprint_durust_nahi))
      }
    } else {
      appEvents.trackEvent("fp_verify_bottom_sheet_cancelled")
    }
  }
  
  override fun onNoneEnrolled() {
    appEvents.trackEvent("fp_redirected_for_registration")
    // Set rather than toggled, so repeated calls before onResume still lead to one re-prompt.
    redirectedForRegistration = true
  }
  
  override fun onException(exception: Exception) {
    // The exception is wrapped with code 1009 and reported, not rethrown.
    KhataException(1009, exception).report()
  }
  
  companion object {
    @JvmField
    val initialCode = 0
  }
}
