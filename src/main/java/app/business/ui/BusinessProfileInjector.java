package app.business.ui;

/**
 * Implemented by the fragment component; it fills the injected members of the other-business-type sheet.
 */
public interface BusinessProfileInjector {
    void injectOtherBusinessTypeBottomSheet(OtherBusinessTypeBottomSheet otherBusinessTypeBottomSheet);
}
