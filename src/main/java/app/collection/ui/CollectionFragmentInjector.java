package app.collection.ui;

import com.tech.bazaar.talnevik.collection.view.fragment.CollectionFragment;

/**
 * Implemented by the component from get(). CollectionFragmentBase casts to it when injecting.
 */
public interface CollectionFragmentInjector {

    /**
     * Injects the dependencies of the given fragment.
     */
    void inject(CollectionFragment fragment);
}
