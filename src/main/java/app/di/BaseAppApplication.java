/*
 * Sets up dependency injection for the application. The first generatedComponent() call creates
 * the AppComponent through componentManager. onCreate then casts that component to AppInjector and
 * uses it to fill the application's own fields before the superclass onCreate runs.
 */
package app.di;

import talnevik.whatsapp.TalneVikApp;

public abstract class BaseAppApplication extends TalneVikApp implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public boolean injected = false;

    /**
     * Hilt's ApplicationComponentManager calls this supplier on the first generatedComponent()
     * call and keeps the result. The component needs only the application context module.
     */
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(
            new dagger.hilt.android.internal.managers.ComponentSupplier() {
                @Override
                public AppComponent get() {
                    return new AppComponent(new dagger.hilt.android.internal.modules.ApplicationContextModule(BaseAppApplication.this));
                }
            });

    @Override
    public Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The injected flag limits injection to one run, even if onCreate is entered again. It
        // runs before super.onCreate so the superclass already sees filled fields. The cast
        // requires the runtime object to be an AppApplication.
        if (!injected) {
            injected = true;
            ((app.di.AppInjector) this.generatedComponent()).inject((com.tech.bazaar.talnevik.AppApplication) this);
        }
        super.onCreate();
    }
}
