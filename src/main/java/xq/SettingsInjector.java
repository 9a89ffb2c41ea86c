package xq;

import translation.TranslationNetworkHandler;

/**
 * Implemented by the fragment component; it fills the injected members of the translation network handler.
 */
public interface SettingsInjector {
    void inject(TranslationNetworkHandler translationNetworkHandler);
    void injectNoFields();
}
