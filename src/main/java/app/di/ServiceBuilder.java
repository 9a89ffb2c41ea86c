package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Holds the app component and the builder: the builder of the view-model component that Hilt's
 * view-model factory asks for each view model it creates. The saved state and lifecycle it is handed
 * are not needed by any binding here.
 */
public final class ServiceBuilder implements ViewModelComponentBuilder {
    public final AppComponent component;
    public final ActivityRetainedComponentImpl builder;

    public ServiceBuilder(AppComponent component, ActivityRetainedComponentImpl builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public ServiceBuilder savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public ServiceBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new ViewModelProviders(component, builder);
    }
}
