package app.obvalia.shop;

/**
 * Implemented by the fragment component; it fills the injected members of the shop screen (it has none).
 */
public interface MartShopFragmentInjector {
    void skipInjection();
}
