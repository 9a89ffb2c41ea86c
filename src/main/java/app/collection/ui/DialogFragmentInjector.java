package app.collection.ui;

/**
 * Implemented by the component from get(). GenericFragmentBase casts to it when injecting.
 */
public interface DialogFragmentInjector {

    /*
     * Injects the dependencies of the given fragment.
     */
    void inject(CustomerByCollectionDateFragment fragment);
}
