/*
 * Declares the injection entry point that BaseEnterPinFragment casts its component to.
 */
package app.hilt.base;

import com.tech.bazaar.talnevik.applock.pinlock.view.fragment.EnterPinFragment;

public interface EnterPinFragmentInjector {
    void injectEnterPinFragment(EnterPinFragment fragment);
}
