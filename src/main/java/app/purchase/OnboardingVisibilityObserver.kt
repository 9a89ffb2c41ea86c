/*
 * Shows the register button on the onboarding screen on every update, and relabels it with the
 * order_karein string only when the value is true.
 */
package app.purchase

import androidx.lifecycle.Observer
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.velrilio.view.EkToBazaarOnboardingFragment
import app.extensions.ViewUtils.show

class OnboardingVisibilityObserver(private val fragment: EkToBazaarOnboardingFragment):Observer<Boolean> {
    override fun onChanged(p1: Boolean) {
        show(fragment.ekToBazaarOnboardingBinding.buttonRegisterKaren)
        // A false value leaves whatever label the button already had.
        if (p1) fragment.ekToBazaarOnboardingBinding.buttonRegisterKaren.setText(fragment.getString(R.string.order_karein))
    }

}
