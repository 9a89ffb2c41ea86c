/*
 * Connects a SetPinFragment to Dagger Hilt, lazily creating a fragment component that is cast to
 * SetPinFragmentInjector and used to inject the concrete fragment on the first attach only. Calls
 * to getContext return a cached wrapper that carries this fragment, and onGetLayoutInflater clones
 * the inflater around a similar wrapper, so both paths expose the same component. Attach first
 * ensures the wrapper exists, then performs injection.
 */
package app.hilt.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.tech.bazaar.talnevik.applock.pinlock.view.fragment.SetPinFragment;

import app.ui.base.ResumableNavFragment;
import app.util2.Supplier;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseSetPinFragment extends ResumableNavFragment implements Supplier {

    public android.content.ContextWrapper contextWrapper;
    /**
     * Records the get-context fix flag; when false and the base context is null, getContext
     * returns null instead of the cached wrapper.
     */
    public boolean hasHiltContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object get() {
        // Lazy creation guarded twice: volatile makes the unsynchronized null test reliable, and
        // the locked test prevents a second manager when threads race.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Injection happens once per instance regardless of which onAttach overload arrives first.
        // Casting this to SetPinFragment throws ClassCastException if the concrete class differs.
        if (!injectionDone) {
            injectionDone = true;
            SetPinFragmentInjector injector = (SetPinFragmentInjector) get();
            injector.injectSetPinFragment((SetPinFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater's context is a wrapper around the original inflater, letting
        // inflated views find this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Must precede ensureContextWrapper: after it the field is never null, so the comparison
        // with the new activity would always run against the freshly built wrapper.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            SetPinFragmentInjector injector = (SetPinFragmentInjector) get();
            injector.injectSetPinFragment((SetPinFragment) this);
        }
    }
}
