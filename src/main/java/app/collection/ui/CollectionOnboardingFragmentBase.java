/*
 * Attaches Hilt injection to CollectionOnboardingFragment. Either onAttach overload builds the
 * context wrapper from the now-set host context, then, only the first time, fetches the lazily
 * created component and injects this instance through CollectionOnboardingFragmentInjector. Later,
 * getContext returns that wrapper and onGetLayoutInflater clones the inflater around a wrapper
 * bound to this fragment, while the view-model factory is routed through Hilt's fragment factory.
 * The subclass must be a CollectionOnboardingFragment, or the cast in onAttach fails.
 */
package app.collection.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ResumableNavFragment;
import app.util2.Supplier;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.tech.bazaar.talnevik.collection.view.fragment.CollectionOnboardingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/** Hilt base that injects {@link CollectionOnboardingFragment} when it is attached. */
public abstract class CollectionOnboardingFragmentBase 
        extends ResumableNavFragment
        implements Supplier {

    public android.content.ContextWrapper contextWrapper;

    public boolean contextChecked;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Does nothing once a wrapper exists, so the wrapper stays tied to the first context seen;
     * callers must make sure super.getContext() is already set, as onAttach does by calling super
     * first.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            android.content.Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final android.content.Context getContext() {
        // Null is returned only when the host context is gone and the flag read at wrapper
        // creation is false; if the flag is true, the earlier wrapper is still returned.
        if (super.getContext() == null && (!this.contextChecked))
            return null;
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager (double-checked locking).
    @Override
    public final Object get() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The volatile write is read without the lock on later calls, and the locked
                    // recheck keeps a racing thread from storing a second manager.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;

            ((CollectionOnboardingFragmentInjector)this.get())
                            .inject( (CollectionOnboardingFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);

        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;

        // On re-attach the existing wrapper must belong to the same Activity; a fragment moved to
        // another Activity fails here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.initContextWrapper();

        if (!this.injected) {
            this.injected = true;

            ((CollectionOnboardingFragmentInjector)this.get())
                    .inject( (CollectionOnboardingFragment) this);
        }
    }
}
