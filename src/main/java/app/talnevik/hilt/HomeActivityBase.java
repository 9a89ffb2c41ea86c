package app.talnevik.hilt;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import java.util.Set;

@SuppressWarnings("all")
public abstract class HomeActivityBase extends BaseActivity implements b20.b_2 {

    /**
     * Volatile so the double-checked locking in k() publishes a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public HomeActivityBase() {
        super();
        // Registered in the constructor so it is in place before the context becomes available.
        addOnContextAvailableListener(new HomeActivityInjectListener(this));
    }

    @Override
    public final Object k() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        final ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();

        // Keys and the second value from this entry point are combined with the default factory
        // below.
        final y10.a_2.a_3 entryPoint = (y10.a_2.a_3) a60.f_2.v(this, y10.a_2.a_3.class);
        final y10.a_2.c_2 tempFactory = entryPoint.a();
        // The intent extras are read but not passed on to the factory
        if (getIntent() != null) {
            getIntent().getExtras();
        }
        final Set<String> keys = tempFactory.a;
        return new y10.d_2(keys, factory, tempFactory.b);
    }
}
