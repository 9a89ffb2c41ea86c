package app.collection.ui;

import com.tech.bazaar.talnevik.collection.view.fragment.CollectionOnboardingFragment;

/**
 * Implemented by the component from get(). CollectionOnboardingFragmentBase casts to it when
 * injecting.
 */
public interface CollectionOnboardingFragmentInjector {

    /**
     * Injects the dependencies of the given fragment.
     */
    void inject(CollectionOnboardingFragment fragment);
}
