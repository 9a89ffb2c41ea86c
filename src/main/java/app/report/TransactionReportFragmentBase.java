/*
 * Gives TransactionReportSheet, the required concrete type of this BottomSheetFragment, Hilt
 * injection along with a Hilt-aware context, inflater and ViewModel factory. The first attach
 * wraps the host context and lazily creates a FragmentComponentManager, whose component is cast to
 * TransactionReportInjector to inject the sheet. Both onAttach overloads share this state, so
 * injection runs once per instance.
 */
package app.report;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import app.ui.base.BottomSheetFragment;
import app.util2.Supplier;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class TransactionReportFragmentBase extends BottomSheetFragment implements Supplier {
  /**
   * Reused for the fragment's whole life once set; a later attach context never replaces it.
   */
  public android.content.ContextWrapper contextWrapper;

  public boolean isHiltContext;

  /**
   * Read without locking on the fast path, hence volatile.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public final void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the wrapper, created on demand, unless the fragment has no context and the flag is
   * false.
   */
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  /**
   * Wraps the superclass default factory so that non-Hilt ViewModels still resolve.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the component of the single manager. A ClassCastException in onAttach means the
   * component does not implement TransactionReportInjector.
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
    initContext();
    if (!injected) {
      injected = true;
      ((TransactionReportInjector) get()).injectTransactionReportFragment((TransactionReportSheet) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The same-activity check comes before initContext, since initContext alone would keep a stale
    // wrapper.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      ((TransactionReportInjector) get()).injectTransactionReportFragment((TransactionReportSheet) this);
    }
  }
}
