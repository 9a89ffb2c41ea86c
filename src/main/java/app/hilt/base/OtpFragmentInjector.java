/*
 * Declares the one method that injects an OtpFragment's dependencies.
 */
package app.hilt.base;

import com.tech.bazaar.talnevik.applock.pinlock.view.fragment.OtpFragment;

public interface OtpFragmentInjector {
    void injectOtpFragment(OtpFragment otpFragment);
}
