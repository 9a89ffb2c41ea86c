/*
 * Hilt base for CustomerByCollectionDateFragment, whose injector type is DialogFragmentInjector.
 * Attaching builds one context wrapper, creates the component manager on demand and injects this
 * object once; after that the same wrapper serves getContext, a cloned inflater wraps its own
 * context for this fragment, and Hilt's fragment factory decorates the default view-model factory.
 * Both onAttach overloads share the injected flag and the wrapper, so whichever runs first does
 * the work. Subclasses must be CustomerByCollectionDateFragment.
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

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/** Hilt base that injects {@link CustomerByCollectionDateFragment} when it is attached. */
public abstract class GenericFragmentBase extends ResumableNavFragment implements Supplier {

    public android.content.ContextWrapper contextWrapper;

    public boolean contextChecked;

    /**
     * Made lazily by get() and read there without the lock; volatile makes an unlocked read see a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;


    /**
     * Public and final, yet it only acts while no wrapper exists; the flag read here decides
     * whether getContext may later return this wrapper with no host context.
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
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(@org.jetbrains.annotations.NotNull android.content.Context context){
        super.onAttach(context);
        this.initContextWrapper();
        if(!this.injected){
            // Set before injecting: the component is fetched through get(), cast to
            // DialogFragmentInjector, and given this object as a CustomerByCollectionDateFragment.
            this.injected = true;
            DialogFragmentInjector injector = (DialogFragmentInjector)this.get();
            injector.inject((CustomerByCollectionDateFragment)this);
        }
    }

    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle bundle){
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;

        // A repeated attach must resolve to the same Activity as the wrapper's, which blocks
        // reusing this fragment across Activities.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.initContextWrapper();

        if (!this.injected) {
            this.injected = true;

            ((DialogFragmentInjector)this.get())
                    .inject( (CustomerByCollectionDateFragment) this);
        }
    }
}
