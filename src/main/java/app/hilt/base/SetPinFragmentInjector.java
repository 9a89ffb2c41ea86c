/*
 * Declares the one method that injects a SetPinFragment's dependencies.
 */
package app.hilt.base;

import com.tech.bazaar.talnevik.applock.pinlock.view.fragment.SetPinFragment;

public interface SetPinFragmentInjector {
    void injectSetPinFragment(SetPinFragment setPinFragment);
}
