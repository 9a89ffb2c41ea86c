/*
 * Hilt injection base for CollectionFragment. On attach it wraps the host context in a
 * component-aware wrapper, creates a FragmentComponentManager on first use, casts the generated
 * component to CollectionFragmentInjector and injects this instance as a CollectionFragment.
 * getContext and onGetLayoutInflater then hand out that wrapper, so views and lookups see the
 * fragment's component. The concrete subclass must be a CollectionFragment and the component must
 * implement the injector, or the casts fail.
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

import com.tech.bazaar.talnevik.collection.view.fragment.CollectionFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/** Hilt base that injects {@link CollectionFragment} when it is attached. */
public abstract class CollectionFragmentBase extends ResumableNavFragment implements Supplier {

    /**
     * Built once from the first non-null host context; later attaches reuse it.
     */
    public android.content.ContextWrapper contextWrapper;

    /**
     * Set from the Hilt flag when the wrapper is built; while true, getContext keeps returning the
     * old wrapper after the host context is gone.
     */
    public boolean contextChecked;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads, so whichever runs first injects and the other skips.
     */
    public boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && (!contextChecked))
            return null;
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
            synchronized (componentLock) {
                // Second check under the lock; because the field is volatile, callers that skip
                // the lock see a fully built manager.
                if(componentManager == null){
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((CollectionFragmentInjector) this.get()).inject((CollectionFragment) this);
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

        // A second attach must reach the same Activity as the existing wrapper; otherwise the
        // check fails with the message below.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.initContextWrapper();

        if (!this.injected) {
            this.injected = true;

            ((CollectionFragmentInjector) this.get())
                    .inject( (CollectionFragment) this);
        }
    }

}
