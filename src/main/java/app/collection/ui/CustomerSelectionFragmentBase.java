/*
 * Base class that gives CustomerSelectionFragment its Hilt dependencies. Control runs from
 * onAttach: the host context is wrapped, the FragmentComponentManager is made on first use under
 * componentLock, and the component it yields is cast to CustomerSelectionFragmentInjector to
 * inject this object. The wrapper then backs getContext and a cloned LayoutInflater, and the
 * default view-model factory is passed through Hilt's fragment factory.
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

import com.tech.bazaar.talnevik.collection.view.fragment.CustomerSelectionFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/** Hilt base that injects {@link CustomerSelectionFragment} when it is attached. */
public abstract class CustomerSelectionFragmentBase
        extends ResumableNavFragment
        implements Supplier {

    /**
     * Created on first attach and kept; both onAttach overloads and getContext share it.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * True only after a wrapper is built with the Hilt flag on; it lets getContext return the
     * stale wrapper once the host context is null.
     */
    public boolean contextChecked;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Set before the inject call, so the second onAttach overload, or a later re-attach, does not
     * inject again.
     */
    public boolean injected = false;

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            final Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && (!this.contextChecked)) return null;
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager (double-checked locking).
    @Override
    public final Object get() {
        if (componentManager == null) {
            synchronized (this.componentLock) {
                if (componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((CustomerSelectionFragmentInjector) this.get()).inject((CustomerSelectionFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The wrapper here is built around the inflater's own context rather than reusing
        // contextWrapper, and the clone gives inflated views that wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity){
        super.onAttach(activity);
        android.content.ContextWrapper wcm = this.contextWrapper;

        // Re-attaching to a different Activity than the one behind the existing wrapper fails this
        // check.
        Preconditions.checkState(wcm == null || FragmentComponentManager.findActivity(wcm) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();

        if(!injected){
            injected = true;
            ((CustomerSelectionFragmentInjector) this.get()).inject((CustomerSelectionFragment) this);
        }

    }
}
