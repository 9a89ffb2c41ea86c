/*
 * Supplies RegisterBazaarFragment with Hilt injection through this ResumableNavFragment base. On
 * attach, the base wraps the host context, builds one FragmentComponentManager on demand, and
 * hands this fragment to the component viewed as RegisterBazaarInjector. getContext and layout
 * inflation return wrapped contexts, and a shared flag keeps the two onAttach overloads from
 * injecting twice.
 */
package app.purchase;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import app.ui.base.ResumableNavFragment;
import app.util2.Supplier;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.tech.bazaar.talnevik.velrilio.view.RegisterBazaarFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class RegisterBazaarFragmentBase extends ResumableNavFragment implements Supplier {
  public android.content.ContextWrapper contextWrapper;

  /**
   * Read once from the attach context. When true, getContext can still return the wrapper after
   * the fragment detaches.
   */
  public boolean isHiltContext;

  /**
   * Volatile, and paired with componentLock, for the double-checked creation in get().
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Flipped before the injector call, so onAttach(Context) and onAttach(Activity) inject only once
   * between them.
   */
  public boolean injected = false;

  public final void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns null when super has no context and the flag is false, which is always the case before
   * the first attach.
   */
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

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

  /**
   * The cast to RegisterBazaarFragment throws ClassCastException for any other subclass.
   */
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      ((RegisterBazaarInjector) get()).injectRegisterBazaarFragment((RegisterBazaarFragment) this);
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
    // Guards against reuse across activities: an existing wrapper must belong to this same
    // activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      ((RegisterBazaarInjector) get()).injectRegisterBazaarFragment((RegisterBazaarFragment) this);
    }
  }
}
