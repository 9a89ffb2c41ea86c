/*
 * Implemented by the component. RequestPriceSelectionSheetBase calls it once on attach.
 */
package app.fragment.base;

public interface RequestPriceSelectionSheetInjector {
    void injectRequestPriceSelectionBottomSheet();
}
