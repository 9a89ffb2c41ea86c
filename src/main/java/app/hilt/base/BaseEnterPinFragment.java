/*
 * Connects an EnterPinFragment to Dagger Hilt by building a fragment component on first attach,
 * casting it to EnterPinFragmentInjector and injecting the concrete fragment once. getContext and
 * onGetLayoutInflater both hand out context wrappers tied to this fragment, so views and callers
 * that look up the component through a context reach the same one. The component manager is
 * created lazily in get. The context wrapper is made on attach or on the first getContext call,
 * then cached.
 */
package app.hilt.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.tech.bazaar.talnevik.applock.pinlock.view.fragment.EnterPinFragment;

import app.ui.base.ResumableNavFragment;
import app.util2.Supplier;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseEnterPinFragment extends ResumableNavFragment implements Supplier {

    public android.content.ContextWrapper contextWrapper;
    /**
     * Holds the result of the get-context fix flag check; when true, getContext skips its early
     * null return and hands back the cached wrapper instead.
     */
    public boolean hasHiltContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object get() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check inside the lock stops two threads from each creating one.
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
        ensureContextWrapper();
        // The flag keeps injection to one run, even when both onAttach overloads run for the same
        // attach. The cast to EnterPinFragment throws ClassCastException for any other concrete
        // subclass.
        if (!injectionDone) {
            injectionDone = true;
            EnterPinFragmentInjector injector = (EnterPinFragmentInjector) get();
            injector.injectEnterPinFragment((EnterPinFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapper bound to this fragment lets inflated views reach the
        // fragment's component through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Checked before ensureContextWrapper, while the field still holds any earlier wrapper, so
        // that re-attaching to a different activity fails here rather than reusing a wrapper bound
        // to the old one.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            EnterPinFragmentInjector injector = (EnterPinFragmentInjector) get();
            injector.injectEnterPinFragment((EnterPinFragment) this);
        }
    }
}
