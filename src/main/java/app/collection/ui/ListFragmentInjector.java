package app.collection.ui;

/**
 * Implemented by the component from get(). ListFragmentBase casts to it when injecting.
 */
public interface ListFragmentInjector {

    /**
     * Injects the dependencies of the given fragment.
     */
    void inject(CollectionDateFragment fragment);
}
