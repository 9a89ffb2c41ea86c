package app.di;

/**
 * Holds the app component and the builder, and declares no methods of its own.
 */
public final class ServiceBuilder implements x10.a_2 {
    public final AppComponent component;
    public final ComponentBuilder builder;

    public ServiceBuilder(AppComponent component, ComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
    }

}
