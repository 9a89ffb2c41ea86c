package app.di;

/**
 * Implemented by the fragment component; it fills the injected members of the sync status screen (it has none).
 */
public interface SyncInjector {
    void injectNoBindings();
}
