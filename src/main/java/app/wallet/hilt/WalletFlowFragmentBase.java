/*
 * Adds Hilt injection to a fragment that must be a WalletFlowFragment. The first attach creates
 * the FragmentComponentManager, casts its component to WalletFlowFragmentInjector and calls its
 * injection method. One Hilt context wrapper, created on first need, backs getContext and every
 * layout inflater this fragment hands out. View models come from a Hilt factory over the default
 * one. The injected flag and the wrapper live as long as the instance, so injection runs at most
 * once even across repeated attaches.
 */
package app.wallet.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tech.bazaar.wallet.ui.base.WalletFlowFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

@SuppressWarnings("all")
public abstract class WalletFlowFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked locking in generatedComponent() always sees a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentHolder;

    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;
    /**
     * Holds the isFragmentGetContextFixDisabled result; when true, getContext keeps returning the
     * wrapper after the base context is null.
     */
    public boolean hasBaseContext;

    public boolean injected = false;

    public WalletFlowFragmentBase() {}

    public WalletFlowFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Deprecated
    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // Any wrapper left from a previous attach must resolve to this same activity; otherwise
        // checkState throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
                                                                                  + " should not be retained.");
        ensureContextWrapper();
        // Fragment.onAttach(Context) calls onAttach(Activity) when an activity hosts the fragment,
        // so both overloads reach this point. The flag is set first, so a second pass or a failed
        // injection is not retried.
        if (!injected) {
            injected = true;
            // The component built by the manager must implement this interface, or the cast
            // throws.
            final WalletFlowFragmentInjector injector = (WalletFlowFragmentInjector) generatedComponent();
            // Fails fast if this is not a WalletFlowFragment
            final WalletFlowFragment fragment = (WalletFlowFragment) this;
            injector.injectWalletFlowFragment();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            final WalletFlowFragmentInjector injector = (WalletFlowFragmentInjector) generatedComponent();
            // Fails fast if this is not a WalletFlowFragment
            final WalletFlowFragment fragment = (WalletFlowFragment) this;
            injector.injectWalletFlowFragment();
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Runs only while no wrapper exists, so the first attach's context is the one wrapped.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With the flag false, a detached fragment reports no context, matching the usual Fragment
        // contract.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt builds the view models it knows, and all others go
        // through the fragment default.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock once set, and the second check inside stops two threads
        // from each creating a manager.
        if (generatedComponentHolder == null) {
            synchronized (componentLock) {
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentHolder.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around the wrapper so inflated views see the Hilt context instead
        // of the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
