package applock.navigation;

import com.tech.bazaar.talnevik.applock.base.view.AppLockFragment;

/**
 * Implemented by the fragment component; it fills the injected members of the app lock screen.
 */
public interface AppLockNavigationInjector {
    void injectAppLockFragment(AppLockFragment appLockFragment);
}
