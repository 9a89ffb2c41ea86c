package app.di;

import sheet.EventTrackingSheet;

/**
 * Implemented by the fragment component; it fills the injected members of the event tracking sheet.
 */
public interface BottomSheetInjector {
    void injectEventTrackingSheet(EventTrackingSheet eventTrackingSheet);
}
