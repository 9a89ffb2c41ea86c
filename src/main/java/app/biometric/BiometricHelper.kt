/*
 * Checks whether the device can authenticate with weak biometrics or the device credential.
 * Depending on the result, it shows a BiometricPrompt, opens the enrollment settings, or shows a
 * snackbar saying why it cannot. Prompt results come back through a BiometricCallbackAdapter that
 * reads this helper's callback field. The constructor sets callback before it creates
 * authCallback, so the field is ready before any prompt can report. The prompt is built on the
 * first successful check and reused on later calls.
 */
package app.biometric

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.extensions.ViewUtils
import app.ui.base.ResumableNavFragment
import com.tech.bazaar.talnevik.R
import java.util.concurrent.Executor

class BiometricHelper(fragment: ResumableNavFragment, biometricCallback: BiometricCallback) {

  val fragment: Fragment = fragment
  val callback: BiometricCallback = biometricCallback
  val activity: FragmentActivity = fragment.requireActivity()
  /**
   * The main-thread executor makes the prompt's callbacks run on the UI thread, where showMessage
   * and fragment access are allowed.
   */
  val executor: Executor = ContextCompat.getMainExecutor(activity)
  val authCallback = BiometricCallbackAdapter(this)
  /**
   * Stays null until authenticate first reaches the prompt step, and is reused after that.
   */
  var prompt: BiometricPrompt? = null

  fun createPromptInfo(): BiometricPrompt.PromptInfo {
    val title = fragment.getString(R.string.verify_biometric)
    val subtitle = fragment.getString(R.string.confirm_biometric_to_continue)
    // This set includes DEVICE_CREDENTIAL, so no negative button text is set. It must stay the
    // same as the set checked in authenticate, or the check and the prompt would disagree.
    val authenticators = BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL

    return BiometricPrompt.PromptInfo.Builder()
        .setTitle(title)
        .setSubtitle(subtitle)
        .setAllowedAuthenticators(authenticators).build()
  }

  /**
   * Starts authentication when possible; when nothing is enrolled, optionally opens the
   * enrollment settings and reports it to the callback.
   */
  fun authenticate(allowSettings: Boolean) {
    val authenticators = BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL
    val canAuthenticate = BiometricManager.from(activity).canAuthenticate(authenticators)

    if (canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS) {
      // Below API 23 only a snackbar is shown, and the callback receives nothing.
      if (Build.VERSION.SDK_INT >= 23) {
        try {
          val promptInfo = createPromptInfo()

          if (prompt == null) {
            prompt = BiometricPrompt(fragment, executor, authCallback)
          }
          prompt!!.authenticate(promptInfo)

          // onStarted fires once the prompt has been asked to show, not when it finishes. The
          // actual outcome arrives later through authCallback.
          callback.onStarted()
        } catch (e: Exception) {
          showMessage(fragment.getString(R.string.biometric_not_support))
          callback.onException(e)
        }
      } else {
        showMessage(fragment.getString(R.string.biometric_not_support))
      }
    } else if (canAuthenticate == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
      if (allowSettings) {
        try {
          // Picks the most specific enrollment screen for the running version. For example, API 29
          // gets the fingerprint screen and API 27 gets general security settings.
          if (Build.VERSION.SDK_INT >= 30) {
            activity.startActivity(Intent(Settings.ACTION_BIOMETRIC_ENROLL))
          } else if (Build.VERSION.SDK_INT >= 28) {
            activity.startActivity(Intent(Settings.ACTION_FINGERPRINT_ENROLL))
          } else {
            activity.startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
          }
        } catch (ex: ActivityNotFoundException) {
          showMessage(fragment.getString(R.string.biometric_not_support))
        }
      }
      // Sent whether settings were skipped, opened or failed to launch.
      callback.onNoneEnrolled()
    } else if (canAuthenticate == BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE) {
      showMessage(fragment.getString(R.string.biometric_not_support))
    } else if (canAuthenticate == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE) {
      showMessage(fragment.getString(R.string.biometric_not_support))
    } else if (canAuthenticate == BiometricManager.BIOMETRIC_STATUS_UNKNOWN) {
      showMessage(fragment.getString(R.string.biometric_unknown_settings_message))
    }
  }

  /**
   * Shows nothing when the fragment has no view, such as before its view is created or after it is
   * destroyed.
   */
  fun showMessage(message: String) {
    val view = this.fragment.view
    if (view != null) {
      ViewUtils.showSnackbar(view, activity, message)
    }
  }
}
