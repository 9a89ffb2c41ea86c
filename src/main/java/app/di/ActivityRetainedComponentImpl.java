package app.di;

import c20.DoubleCheck;

import p20.Provider;

import u10.ActivityRetainedLifecycle;

import y10.ActivityRetainedLifecycleImpl;

/**
 * The lifecycle is cached per component, so repeated lifecycle() calls on one instance return the
 * same object.
 */
public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {

    public final AppComponent appComponent;

    public final ActivityRetainedComponentImpl self = this;

    public Provider<ActivityRetainedLifecycle> lifecycleProvider;

    public ActivityRetainedComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
        // Lifecycle is created once and cached for this component
        this.lifecycleProvider =
                DoubleCheck.provider(new SwitchingProvider<>());
    }

    @Override
    public ActivityRetainedLifecycle lifecycle() {
        return lifecycleProvider.get();
    }

    @Override
    public ComponentHolder componentHolder() {
        // Builds a new holder on every call, sharing this component through self.
        return new ComponentHolder(appComponent, self);
    }

    /**
     * get() builds a new object on every call. The unchecked cast holds only while this provider
     * is used for ActivityRetainedLifecycle.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        @Override
        public T get() {
            return (T) new ActivityRetainedLifecycleImpl();
        }
    }
}
