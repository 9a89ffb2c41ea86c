/*
 * Turns BiometricPrompt's three authentication outcomes into BiometricCallback calls. It reaches
 * the callback through the helper rather than holding it directly.
 */
package app.biometric

import androidx.biometric.BiometricPrompt

/**
 * Forwards BiometricPrompt authentication results to the helper's callback.
 */
class BiometricCallbackAdapter constructor(val helper: BiometricHelper) :
    BiometricPrompt.AuthenticationCallback() {
  override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
    helper.callback.onError(errorCode)
  }

  override fun onAuthenticationFailed() {
    // A rejected attempt comes with no platform error code, so -1 is sent to tell it apart from
    // the codes in onAuthenticationError.
    helper.callback.onError(-1)
  }

  override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
    helper.callback.onSucceeded()
  }
}
