/*
 * Adds dependency injection to the Khata report fragment. super.onAttach sets the host context,
 * initializeComponentContext wraps it once, and the first attach casts the lazily built component
 * to KhataReportInjector and passes this fragment to inject(), cast as KhataReportFragment.
 * getContext() and cloned layout inflaters expose the wrapper, not the host context. ViewModels
 * come from Hilt's fragment factory layered over the default factory.
 */
package app.pdf.report;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import app.ui.base.ResumableNavFragment;
import app.util2.Supplier;

import com.tech.bazaar.talnevik.pdf.view.KhataReportFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class KhataReportBaseFragment extends ResumableNavFragment implements Supplier {
  /**
   * Read outside the lock in get(), hence volatile.
   */
  public volatile FragmentComponentManager componentManager;

  public android.content.ContextWrapper componentContext;

  public final Object componentLock = new Object();

  /**
   * Stays false before the first wrapper is built, so getContext() returns null while nothing has
   * been attached.
   */
  public boolean disableGetContextFix;

  /**
   * The flag is sampled only once, by whichever of onAttach or getContext() first reaches this
   * method with componentContext still null.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach, return null unless the context fix is disabled
    if (super.getContext() == null && !disableGetContextFix) return null;

    // A detached fragment reaches here only when the fix is disabled, and then gets the wrapper
    // kept from its earlier attach.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object get() {
    // Lazily create the component manager with double-checked locking
    if (componentManager == null) {
      // The check is repeated under the lock because another thread may have created the manager
      // between the outer check and acquiring the lock.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      // Flipped before inject() so a second onAttach call on this instance, through either
      // overload, skips injection.
      injected = true;
      ((KhataReportInjector) get()).inject((KhataReportFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clone the inflater so it inflates with a fragment context wrapper
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when the existing wrapper was made for another activity; a
    // first attach passes because componentContext is null.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((KhataReportInjector) get()).inject((KhataReportFragment) this);
    }
  }
}
