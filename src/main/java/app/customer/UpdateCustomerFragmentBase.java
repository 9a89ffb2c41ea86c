/*
 * Gives an abstract update-customer fragment, built on AddOrUpdateCustomerFragment, Hilt
 * injection. The first attach wraps the host context, the component is built lazily, and the
 * concrete UpdateCustomerFragment is injected through UpdateCustomerInjector only once. getContext
 * and onGetLayoutInflater provide component-aware wrappers, and the view model factory default
 * passes through Hilt.
 */
package app.customer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import app.util2.Supplier;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.tech.bazaar.talnevik.customer.view.fragment.UpdateCustomerFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class UpdateCustomerFragmentBase extends AddOrUpdateCustomerFragment implements Supplier {
    /**
     * Set up on first attach and kept; returned by getContext instead of the host context.
     */
    public android.content.ContextWrapper contextWrapper;
    public boolean contextAttached;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Consulted by both onAttach overloads, since Fragment.onAttach(Context) may invoke
     * onAttach(Activity).
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // super.getContext avoids recursion, as this class's getContext calls
            // ensureContextWrapper.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Before the first attach this returns null. After detach the old wrapper is returned only if
     * FragmentGetContextFix.isFragmentGetContextFixDisabled was true when it was built; otherwise null.
     */
    public final Context getContext() {
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        // Handles a getContext call made inside super.onAttach, before onAttach builds the wrapper
        // itself.
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // The clone wraps the inflater's context, so inflated views can reach the fragment
        // component.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            // Set ahead of injection, so an injection failure does not repeat on a later attach.
            this.injected = true;
            ((UpdateCustomerInjector) get()).injectUpdateCustomerFragment((UpdateCustomerFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Passes on first attach; later attaches must come from the same activity instance the
        // wrapper resolves to, so a retained fragment on a recreated activity fails with this
        // message.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((UpdateCustomerInjector) get()).injectUpdateCustomerFragment((UpdateCustomerFragment) this);
        }
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // app.util2.Supplier
    public final Object get() {
        if (this.componentManager == null) {
            // Concurrent first calls still produce one manager; the volatile read lets later calls
            // skip the lock.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // onAttach casts this to UpdateCustomerInjector, throwing ClassCastException for any other
        // component type.
        return this.componentManager.generatedComponent();
    }
}
