/*
 * Connects a bottom sheet to a Hilt-style component. A wrapper from FragmentComponentManager
 * replaces the fragment's context, and get() builds a single component manager on first use. On
 * the first attach, the sheet casts that component to IndustrialCommerceFragmentInjector and
 * injects itself. Both onAttach overloads create the wrapper before injecting, so injection needs
 * an attach first. The layout inflater and the ViewModel factory are built from this fragment, so
 * both see the component.
 */
package app.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import app.ui.base.ResumableNavFragment;
import app.util2.Supplier;

import com.tech.bazaar.talnevik.industrial.view.IndustrialCommerceFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class IndustrialCommerceFragmentBase extends ResumableNavFragment implements Supplier {

    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    public boolean injected = false;

    public android.content.ContextWrapper contextWrapper;

    public boolean hasBaseContext;

    /**
     * The body runs only once. hasBaseContext comes from the flag, checked against the context,
     * and lets getContext keep returning the wrapper after the fragment's own context goes null.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach. After that, every call returns the same wrapper, except when
        // the base context is gone and the flag left hasBaseContext false.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking on componentLock with a volatile field, so concurrent callers share
     * one manager per fragment.
     */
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
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The flag limits injection to one call even if both onAttach overloads run. A subclass
        // that is not an IndustrialCommerceFragment fails the cast.
        if (!injected) {
            injected = true;
            ((IndustrialCommerceFragmentInjector) get()).injectFragment((IndustrialCommerceFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater get the component-aware wrapper as their
        // context.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = contextWrapper;
        // Throws IllegalStateException when the fragment was attached earlier to a different
        // activity, because the existing wrapper still points at that activity.
        Preconditions.checkState(
                fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((IndustrialCommerceFragmentInjector) get()).injectFragment((IndustrialCommerceFragment) this);
        }
    }
}
