package app.business.ui;

import com.tech.bazaar.talnevik.business.view.fragment.SelectBusinessBottomSheet;

/**
 * Implemented by the fragment component; it fills the injected members of the select-business sheet.
 */
public interface BusinessListInjector {
    void injectSelectBusinessBottomSheet(SelectBusinessBottomSheet selectBusinessBottomSheet);
}
