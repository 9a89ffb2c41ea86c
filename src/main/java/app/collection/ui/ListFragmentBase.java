/*
 * Supplies Hilt injection to CollectionDateFragment through ListFragmentInjector. The first attach
 * wraps the host context and, via the component from the lazily created FragmentComponentManager,
 * injects this instance; the flag set just before that call keeps the other onAttach overload from
 * injecting again. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory all
 * route through Hilt helpers so code in this fragment resolves the same component. A subclass that
 * is not a CollectionDateFragment fails the cast on attach.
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

/** Hilt base that injects {@link CollectionDateFragment} when it is attached. */
public abstract class ListFragmentBase extends ResumableNavFragment implements Supplier {

    /**
     * Null until the first initContextWrapper call after a host context exists; not replaced while
     * non-null.
     */
    public android.content.ContextWrapper contextWrapper;

    public boolean contextChecked;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;


    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            android.content.Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final android.content.Context getContext() {
        // Example: after detach super.getContext() is null; with the flag false this returns null,
        // with it true it returns the wrapper made at attach.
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
        // The fast path skips the lock once the manager exists; each call still returns
        // generatedComponent() from it.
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
            this.injected = true;
            ListFragmentInjector injector = (ListFragmentInjector)this.get();
            injector.inject((CollectionDateFragment)this);
        }
    }

    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle bundle){
        // Cloning leaves the parent inflater unchanged while giving views inflated by this
        // fragment a wrapper bound to it.
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;

        // Fails with the message below when an existing wrapper leads to a different Activity than
        // the one now attaching.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.initContextWrapper();

        if (!this.injected) {
            this.injected = true;

            ((ListFragmentInjector)this.get())
                    .inject( (CollectionDateFragment) this);
        }
    }
}
