/*
 * Adds Hilt injection to the profile base fragment by the same scheme as the other two bases. A
 * lazily built context wrapper is shared by getContext and both attach callbacks. A
 * FragmentComponentManager is created once under componentLock. Injection runs a single time
 * through ProfileFragmentInjector, guarded by the injected flag. initContext is public here, so it
 * can also be invoked from outside the attach path, and it still builds the wrapper only once.
 */
package app.profile.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.tech.bazaar.talnevik.profile.view.fragment.LanvonoProfileFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.util2.Supplier;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import profilebase.ProfileBaseFragment;

/** Hilt base that wraps the fragment context and injects members on first attach. */
public abstract class LanvonoProfileFragmentBase extends ProfileBaseFragment implements Supplier {
    /**
     * Lazily built by initContext and reused; the Activity attach checks its activity against the
     * new one.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * Recorded from FragmentGetContextFix alongside the wrapper; when true, getContext returns the
     * wrapper even after the base context is null.
     */
    public boolean hasBaseContext;
    /**
     * Volatile so the lock-free first read in get sees a completely constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;


    public final void initContext() {
        // Guards against rebuilding, so a changed base context on a later call leaves the first
        // wrapper in place.
        if (this.contextWrapper == null) {
            Context base = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(base, this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());


        }


    }


    @Override
    public final Context getContext() {
        // Traced: not yet attached means a null base context with hasBaseContext false, giving
        // null; detached with the fix disabled means hasBaseContext true, giving the retained
        // wrapper.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        this.initContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory takes the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object get() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Rechecked under the lock so that two racing threads cannot each install a
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }



            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        if (!this.injected) {
            // Set before injecting, so a failed inject is not retried. The cast means the instance
            // must be a LanvonoProfileFragment.
            this.injected = true;
            ((ProfileFragmentInjector) this.generatedComponent()).injectProfileFragment((LanvonoProfileFragment) this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater( Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater( savedInstanceState);
        // Cloning with a fragment-bound wrapper lets views inflated through this inflater reach
        // this fragment's context.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;
        // An existing wrapper must come from this activity; a re-attach to a different activity
        // fails rather than keeping a wrapper bound to the old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        if (!this.injected) {
            // The same flag as the Context variant, so only the first attach callback to run
            // injects.
            this.injected = true;
            ((ProfileFragmentInjector) this.generatedComponent()).injectProfileFragment((LanvonoProfileFragment) this);
        }

    }
}
