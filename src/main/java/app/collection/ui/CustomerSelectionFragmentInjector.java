package app.collection.ui;

import com.tech.bazaar.talnevik.collection.view.fragment.CustomerSelectionFragment;

/**
 * Implemented by the component from get(). CustomerSelectionFragmentBase casts to it when
 * injecting.
 */
public interface CustomerSelectionFragmentInjector {

    /*
     * Injects the dependencies of the given fragment.
     */
    void inject(CustomerSelectionFragment fragment);
}
