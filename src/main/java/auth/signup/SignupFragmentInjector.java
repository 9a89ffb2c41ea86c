package auth.signup;

import com.tech.bazaar.talnevik.auth.view.signup.SignInEnterDetailsFragment;

/**
 * Implemented by the fragment component; it fills the injected members of the sign-up details screen.
 */
public interface SignupFragmentInjector {
    void injectSignInEnterDetailsFragment(SignInEnterDetailsFragment signInEnterDetailsFragment);
}
