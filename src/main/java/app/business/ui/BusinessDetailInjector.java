package app.business.ui;

import com.tech.bazaar.talnevik.business.view.fragment.CreateBusinessBottomSheet;

/**
 * Implemented by the fragment component; it fills the injected members of the create-business sheet.
 */
public interface BusinessDetailInjector {
    void injectCreateBusinessBottomSheet(CreateBusinessBottomSheet createBusinessBottomSheet);
}
