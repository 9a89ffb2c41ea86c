/*
 * Supplies the fragment's dependency component and the context its views see. Both onAttach
 * overloads build one context wrapper tied to this fragment and then call inject, which does its
 * work only the first time. getContext and onGetLayoutInflater hand out wrapped contexts, so
 * lookups from the fragment and its inflated views reach the fragment component. get creates that
 * component on first use.
 */
package core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ResumableNavFragment;
import app.di.ConfirmInjector;

import app.util2.Supplier;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base of BillPaymentFragment, in the form of the other generated fragment bases: wraps the host
 * context, supplies the fragment component and injects the members once on attach.
 */
public abstract class BaseFragment extends ResumableNavFragment implements Supplier {

    public android.content.ContextWrapper contextWrapper;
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
        // Before attach, or after detach, the host context is null. The existing wrapper is still
        // returned then only when hasHiltContext was set at the time the wrapper was made.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object get() {
        // Double-checked locking: the volatile field lets other threads see a manager once it is
        // published, and the lock stops two threads from each creating one.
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
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when the fragment is attached to a different activity than
        // the one its existing wrapper was built on, since that wrapper would still point at the
        // old activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public final void inject() {
        // The flag is set before injecting. AndroidX calls onAttach(Activity) from
        // onAttach(Context), so the second callback of the same attach finds the flag set and does
        // not inject again.
        if (!injectionDone) {
            injectionDone = true;
            ((ConfirmInjector) get()).injectEmpty();
        }
    }
}
