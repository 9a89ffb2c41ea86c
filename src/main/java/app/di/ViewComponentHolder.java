/*
 * Supplies Hilt's view-component builder. view(View) records the view and returns this for
 * chaining, and build() creates a ViewInjectorImpl that receives only the app component, so every
 * view-level value comes from that component.
 */
package app.di;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

public final class ViewComponentHolder implements ViewComponentBuilder {

    public View view;
    public final AppComponent component;

    public ViewComponentHolder(AppComponent component, ActivityRetainedComponentImpl builder,
                        ActivityComponentImpl parent) {
        this.component = component;
    }

    @Override
    public ViewComponentHolder view(View view) {
        this.view = view;
        return this;
    }

    @Override
    public ViewComponent build() {
        return new ViewInjectorImpl(component);
    }
}
