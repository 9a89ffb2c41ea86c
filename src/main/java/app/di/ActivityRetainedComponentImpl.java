package app.di;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/**
 * The lifecycle is cached per component, so repeated getActivityRetainedLifecycle() calls on one instance return the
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
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycleProvider.get();
    }

    @Override
    public ComponentHolder activityComponentBuilder() {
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
            return (T) new RetainedLifecycleImpl();
        }
    }
}
