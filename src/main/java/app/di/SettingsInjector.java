package app.di;

/**
 * Implemented by the fragment component; it fills the injected members of a settings screen (it has none).
 */
public interface SettingsInjector {
    void injectNoFields();
}
