/*
 * Injects dependencies into a LoginPasswordFragment; the Hilt base fragment calls it once, on
 * attach.
 */
package app.auth.hilt;

import com.tech.bazaar.talnevik.auth.view.login.LoginPasswordFragment;

public interface LoginPasswordFragmentInjector {

    void injectLoginPasswordFragment(LoginPasswordFragment fragment);
}
