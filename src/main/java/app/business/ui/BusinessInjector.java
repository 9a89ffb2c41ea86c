package app.business.ui;

import com.tech.bazaar.talnevik.business.view.fragment.KhataBusinessTypeFragment;

/**
 * Implemented by the fragment component; it fills the injected members of the business type screen.
 */
public interface BusinessInjector {
    void injectKhataBusinessTypeFragment(KhataBusinessTypeFragment khataBusinessTypeFragment);
}
