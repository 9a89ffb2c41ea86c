package biometric

import android.view.View
import com.tech.bazaar.talnevik.R

/**
 * Each state bundles the dialog's retry-button visibility, title, description and animation; only
 * success hides the retry button, using INVISIBLE so layout space is kept.
 */
enum class BiometricState(
    val tryAgainButtonVisibility: Int, //Value for "Try Again" button visibility
    val titleResource: Int, //Title for Fingerprint Dialog box according to state
    val descriptionResource: Int, //Description for Fingerprint Dialog box according to state
    val fingerAnimationResource: Int // Animation resource
) {
    DEFAULT(View.VISIBLE, R.string.fingerprint_scan_karein, R.string.finger_description, R.raw.fingerprint_scanning_animation),
    BIOMETRIC_SUCCESS(View.INVISIBLE, R.string.fingerprint_durust_hai, R.string.khush_amdeed, R.raw.loading_success),
    BIOMETRIC_FAILED(View.VISIBLE, R.string.fingerprint_durust_nahi, R.string.dobara_koshish_karein, R.raw.fingerprint_rejected_animation);
}
