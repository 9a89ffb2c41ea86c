package app.obvalia.shop;

/**
 * Implemented by the fragment component; it fills the injected members of the shop host (it has none).
 */
public interface MartShopInjector {
    void injectNoState();
}
