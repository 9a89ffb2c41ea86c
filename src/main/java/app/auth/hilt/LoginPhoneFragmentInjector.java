/*
 * Injects dependencies into a LoginPhoneFragment; the Hilt base fragment calls it once, on attach.
 */
package app.auth.hilt;

import com.tech.bazaar.talnevik.auth.view.login.LoginPhoneFragment;

public interface LoginPhoneFragmentInjector {

    void injectLoginPhoneFragment(LoginPhoneFragment fragment);
}
