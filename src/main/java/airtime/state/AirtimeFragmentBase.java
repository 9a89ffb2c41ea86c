/*
 * Gives a fragment Hilt dependency injection. On first attach it lazily builds a
 * FragmentComponentManager, casts its component to AirtimeFragmentInjector and injects itself as
 * an AirtimeFragment. Context lookups and layout inflation go through one Hilt context wrapper per
 * instance, and view models come from a Hilt factory layered over the default one. The wrapper and
 * the injected flag are kept across attaches, so injection happens at most once per instance.
 */
package airtime.state;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tech.bazaar.airtime.ui.base.AirtimeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class AirtimeFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
	public final Object componentLock = new Object();
	/**
	 * Volatile so the double-checked locking in generatedComponent() always sees a fully built manager.
	 */
	public volatile FragmentComponentManager generatedComponentHolder;
	public ContextWrapper contextWrapper;
	/**
	 * Set to the result of isFragmentGetContextFixDisabled; getContext reads it to decide what to
	 * return once the base context is gone.
	 */
	public boolean hasBaseContext;
	public boolean injected = false;

	public AirtimeFragmentBase() {}

	public AirtimeFragmentBase(int contentLayoutId) {
		super(contentLayoutId);
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = this.contextWrapper;
		// A wrapper kept from an earlier attach must point at the same activity; attaching to a
		// different one throws IllegalStateException.
		dagger.hilt.internal.Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity),
				"onAttach called multiple times with different Context! "
				+ "Hilt Fragments should not be retained.");
		this.ensureContextWrapper();
		// Both overloads can run for one attach, since Fragment.onAttach(Context) forwards to
		// onAttach(Activity) when an activity hosts it. Setting the flag before the call limits
		// injection to one attempt, even if that attempt throws.
		if (!injected) {
			injected = true;
			((AirtimeFragmentInjector) generatedComponent()).injectAirtimeFragment((AirtimeFragment) this);
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		this.ensureContextWrapper();
		if (!injected) {
			injected = true;
			((AirtimeFragmentInjector) this.generatedComponent()).injectAirtimeFragment((AirtimeFragment) this);
		}
	}

	public final void ensureContextWrapper() {
		if (contextWrapper == null) {
			// Built only while no wrapper exists, so later attaches reuse the first wrapper.
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Context getContext() {
		// After detach this returns null, unless the fix was recorded as disabled; in that case
		// the kept wrapper is still returned.
		if (super.getContext() == null && !hasBaseContext) { return null; }
		ensureContextWrapper();
		return contextWrapper;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// View models the component knows are built by Hilt; all others fall back to the
		// fragment's default factory.
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking: only the first caller creates the manager, and later calls skip
		// the lock.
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
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Cloning with the wrapper gives every view this fragment inflates the Hilt-aware context.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

}
