package location.ui;

import com.tech.bazaar.talnevik.location.view.fragment.BusinessCardMapFragment;

/**
 * Implemented by the fragment component; it fills the injected members of the business location map screen.
 */
public interface LocationInjector {
    void injectBusinessCardMapFragment(BusinessCardMapFragment businessCardMapFragment);
}
