/*
 * Hooks the login password screen into Hilt. It lazily builds one FragmentComponentManager per
 * fragment and uses its component to inject the LoginPasswordFragment subclass once, on first
 * attach. It also wraps the fragment's context and layout inflater so that view models and
 * inflated views resolve against the fragment's component. Both onAttach overloads call
 * ensureContextWrapper before injecting, so getContext returns the cached wrapper from then on.
 * The manager, the injected flag and the wrapper are per-instance state shared by these methods.
 */
package app.auth.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ResumableNavFragment;
import app.util2.Supplier;

import dagger.hilt.internal.Preconditions;

import com.tech.bazaar.talnevik.auth.view.login.LoginPasswordFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltLoginPasswordFragment extends ResumableNavFragment implements Supplier {

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public android.content.ContextWrapper contextWrapper;
    public boolean needsContextCheck;

    @Override
    public final Context getContext() {
        // If the fix-disabled flag is off, a detached fragment reports no context. If it is on,
        // the cached wrapper is still returned after super's context becomes null.
        if (super.getContext() == null && !needsContextCheck) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built only once, on first need; later calls keep the same wrapper and the same
            // needsContextCheck value.
            contextWrapper = FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            needsContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object get() {
        // Lazily create the component manager once, shared across threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock so two threads that both passed the outer test
                // create only one manager; volatile makes the published manager visible to the
                // other thread.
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
        // The flag makes injection run once per instance even when both onAttach overloads fire.
        // The cast throws ClassCastException unless this object is a LoginPasswordFragment.
        if (!injected) {
            injected = true;
            ((LoginPasswordFragmentInjector) get())
                    .injectLoginPasswordFragment((LoginPasswordFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = contextWrapper;
        // A retained fragment re-attached to another activity would keep a wrapper around the old
        // activity, so this throws IllegalStateException instead.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((LoginPasswordFragmentInjector) get())
                    .injectLoginPasswordFragment((LoginPasswordFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a wrapper context, so views inflated by this fragment see its component
        // rather than only the activity's.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
