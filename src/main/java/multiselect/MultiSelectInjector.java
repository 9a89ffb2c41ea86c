package multiselect;

import com.tech.bazaar.talnevik.multiselect.view.fragment.MultiSelectListFragment;

/**
 * Implemented by the fragment component; it fills the injected members of the multi-select list screen.
 */
public interface MultiSelectInjector {
    void injectMultiSelectListFragment(MultiSelectListFragment multiSelectListFragment);
}
