package app.splash.coroutine;

import com.tech.bazaar.easykhata.splash.SplashFragment;

/**
 * Implemented by the fragment component; it fills the injected members of the splash screen.
 */
public interface SplashInjector {
    void injectSplashFragment(SplashFragment splashFragment);
}
