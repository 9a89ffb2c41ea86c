/*
 * Connects an OtpFragment to Dagger Hilt by creating a fragment component on first use, casting it
 * to OtpFragmentInjector and injecting the concrete fragment exactly once per instance. The same
 * cached context wrapper is returned from getContext, and a fresh wrapper is placed under the
 * inflater in onGetLayoutInflater, so component lookups through any of these contexts lead back to
 * this fragment. Attach callbacks set up the wrapper before injection.
 */
package app.hilt.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.tech.bazaar.talnevik.applock.pinlock.view.fragment.OtpFragment;

import app.ui.base.ResumableNavFragment;
import app.util2.Supplier;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseOtpFragment extends ResumableNavFragment implements Supplier {

    public android.content.ContextWrapper contextWrapper;
    /**
     * Set from the get-context fix flag when the wrapper is first built; false makes getContext
     * return null once the base fragment has no context.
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
        // The volatile read outside the lock plus the re-check inside it ensure at most one
        // FragmentComponentManager is ever made, even under concurrent calls.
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
        // Guards against double injection, since each onAttach overload runs this block. The cast
        // of this to OtpFragment fails with ClassCastException if the subclass is not an
        // OtpFragment.
        if (!injectionDone) {
            injectionDone = true;
            OtpFragmentInjector injector = (OtpFragmentInjector) get();
            injector.injectOtpFragment((OtpFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater itself, not the fragment context, so views created through it resolve
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Runs before ensureContextWrapper so that a wrapper left from an earlier attach is
        // compared against the new activity; a mismatch throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            OtpFragmentInjector injector = (OtpFragmentInjector) get();
            injector.injectOtpFragment((OtpFragment) this);
        }
    }
}
