package home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.tech.bazaar.talnevik.home.view.fragment.HomeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import app.ui.base.ResumableNavFragment;
import app.util2.Supplier;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base for HomeFragment (the ledger tab): gives it a Hilt-aware context and inflater, and injects it once on
 * attach.
 */
public abstract class BaseHomeFragment extends ResumableNavFragment implements Supplier {
   public android.content.ContextWrapper contextWrapper;
   public boolean contextWrapperReady;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   /**
    * Builds the wrapper only once. contextWrapperReady records whether the base context was a Hilt
    * context.
    */
   private void initContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // Returns null only when there is no base context and no Hilt wrapper was ever made. After a
      // detach, a wrapper built over a Hilt context keeps being returned.
      if (super.getContext() == null && !this.contextWrapperReady) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * componentManager is volatile, so a thread that skips the lock still sees a fully built
    * manager.
    */
   @Override
   public final Object get() {
      // Lazily create the component manager with double-checked locking
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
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
      this.initContextWrapper();
      // Both onAttach overloads can run for one attach, so the flag keeps injection to a single
      // call.
      if (!this.injected) {
         this.injected = true;
         ((HomeFragmentInjector)this.get()).injectHomeFragment((HomeFragment) this);
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated here get a context that resolves to this fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      android.content.ContextWrapper wrapper = this.contextWrapper;
      // A second attach must reach the same activity the wrapper was built for. A retained
      // fragment moving to a new activity fails here.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((HomeFragmentInjector)this.get()).injectHomeFragment((HomeFragment) this);
      }

   }
}
