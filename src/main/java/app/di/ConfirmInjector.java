package app.di;

/**
 * Implemented by the fragment component; it fills the injected members of the bill payment host (it has none).
 */
public interface ConfirmInjector {
    void injectEmpty();
}
