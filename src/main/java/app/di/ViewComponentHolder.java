package app.di;

import android.view.View;

public final class ViewComponentHolder {

    /**
     * Stays null until assigned. The constructor keeps only the component.
     */
    public View view;
    public final AppComponent component;

    public ViewComponentHolder(AppComponent component, ComponentBuilder builder,
                        ActivityComponentBuilder parent) {
        this.component = component;
    }
}
