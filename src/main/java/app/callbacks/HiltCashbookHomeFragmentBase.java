/*
 * Connects CashbookHomeFragment to Hilt. On attach it builds a context wrapper for this fragment,
 * creates one FragmentComponentManager on demand, and casts its component to CashbookHomeInjector
 * to inject the fragment. getContext and onGetLayoutInflater hand out wrapped contexts, so lookups
 * and inflated views see the fragment component, and the default ViewModel factory goes through
 * Hilt. Both onAttach overloads share the injected flag and componentContext, so whichever runs
 * first injects and later calls do not inject again.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.tech.bazaar.talnevik.cashbook.view.fragment.CashbookHomeFragment;

import app.ui.base.ResumableNavFragment;

/** Hilt base for CashbookHomeFragment: wraps the fragment context and injects the fragment on its first attach. */
public abstract class HiltCashbookHomeFragmentBase extends ResumableNavFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * volatile so the double-checked lock in generatedComponent() never hands out a partly built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * A private monitor for the double-checked creation in generatedComponent(), so two threads
     * cannot each build a manager.
     */
    public final Object componentLock = new Object();
    /**
     * Built once and kept; onAttach(Activity) compares the activity inside it with the new one.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * Set only together with componentContext, so when it is true the wrapper already exists.
     */
    public boolean hasBaseContext;
    public boolean injected = false;

    /**
     * The wrapper is built from super.getContext(); getContext only reaches here with a null base
     * when hasBaseContext is true, and in that case the wrapper already exists and is not rebuilt.
     */
    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                            super.getContext(), this);
            hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null, as a plain fragment would, unless the flag captured at
        // the first wrap says to keep returning the wrapper.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one passed in here.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The flag is set before injecting, so a second attach, through either overload, does not
        // inject again.
        if (!injected) {
            injected = true;
            ((CashbookHomeInjector) generatedComponent())
                    .inject((CashbookHomeFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapped context, so views inflated for this fragment are
        // given it.
        return inflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = componentContext;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity
        // than the one now attaching.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper)
                        == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((CashbookHomeInjector) generatedComponent())
                    .inject((CashbookHomeFragment) this);
        }
    }

}
