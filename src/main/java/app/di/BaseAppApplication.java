package app.di;

import talnevik.whatsapp.TalneVikApp;

public abstract class BaseAppApplication extends TalneVikApp implements b20.b_2 {
    public boolean injected = false;

    /**
     * Hilt's ApplicationComponentManager calls this supplier on the first generatedComponent()
     * call and keeps the result. The modules are positional. PdfIntentFactory, CoroutineUtils,
     * SharedHelpers, ModuleHolder and p_2 each appear more than once, so reordering them fills a
     * different constructor slot without a compile error.
     */
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(
            new dagger.hilt.android.internal.managers.ComponentSupplier() {
                @Override
                public AppComponent get() {
                    return new AppComponent(
                            new repository.RepositoryModule(),
                            new app.support2.SharedHelpers(),
                            new textfield.ApplicationModule(),
                            new z10.a_2(BaseAppApplication.this),
                            new app.support.internal.CoroutineUtils(),
                            new com.google.android.gms.internal.measurement.w0_2(),
                            new modules.ModuleHolder(),
                            new network.RetrofitModule(),
                            new state.StateUtils(0),
                            new androidx.navigation.compose.p_2(),
                            new androidx.navigation.compose.p_2(),
                            new androidx.activity.s_2(),
                            new talnevik.whatsapp.PdfIntentFactory(),
                            new user.UserModule(),
                            new talnevik.whatsapp.PdfIntentFactory(),
                            new talnevik.whatsapp.PdfIntentFactory(),
                            new app.support.internal.CoroutineUtils(),
                            new app.support2.SharedHelpers(),
                            new modules.ModuleHolder(),
                            new c30.g0_2());
                }
            });

    @Override
    public Object k() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag limits injection to one pass if onCreate runs again. Injection runs before
        // super.onCreate, so the superclass already sees the filled fields. The cast needs the
        // runtime instance to be AppApplication; anything else throws ClassCastException.
        if (!injected) {
            injected = true;
            ((app.di.AppInjector) this.k()).inject((com.tech.bazaar.easykhata.AppApplication) this);
        }
        super.onCreate();
    }
}
