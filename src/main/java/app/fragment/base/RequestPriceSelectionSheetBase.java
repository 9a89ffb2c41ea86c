/*
 * Does the same component wiring as the industrial fragment base, but for a BottomSheetFragment.
 * The context wrapper is created on attach, the component manager lazily in get(), and injection
 * runs once per instance. The injector call takes no argument here. The sheet is only cast to
 * RequestPriceSelectionBottomSheet, so a subclass of another type fails at attach with
 * ClassCastException. Because initContextWrapper is private, only getContext and the onAttach
 * overloads can create the wrapper.
 */
package app.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import app.ui.base.BottomSheetFragment;
import app.util2.Supplier;

import com.tech.bazaar.talnevik.industrial.view.RequestPriceSelectionBottomSheet;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class RequestPriceSelectionSheetBase extends BottomSheetFragment implements Supplier {

    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    public boolean injected = false;

    public android.content.ContextWrapper contextWrapper;

    public boolean hasBaseContext;

    /**
     * Only the first call with a null wrapper builds it. Later calls keep that wrapper and the
     * hasBaseContext value read alongside it.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this yields null. After attach it always yields the wrapper, not the plain
        // context.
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
     * volatile plus the second null check under componentLock ensures racing threads build at most
     * one manager.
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
        // Setting injected before the call means a second attach, through either overload, never
        // injects again.
        if (!injected) {
            injected = true;
            RequestPriceSelectionSheetInjector injector = (RequestPriceSelectionSheetInjector) get();
            RequestPriceSelectionBottomSheet sheet = (RequestPriceSelectionBottomSheet) this;
            injector.injectRequestPriceSelectionBottomSheet();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        // The inflater is cloned so views in the sheet resolve the component-aware context.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = contextWrapper;
        // Fails fast when a retained sheet is reattached to another activity, because the old
        // wrapper would otherwise stay in use.
        Preconditions.checkState(
                fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initContextWrapper();
        if (!injected) {
            injected = true;
            RequestPriceSelectionSheetInjector injector = (RequestPriceSelectionSheetInjector) get();
            RequestPriceSelectionBottomSheet sheet = (RequestPriceSelectionBottomSheet) this;
            injector.injectRequestPriceSelectionBottomSheet();
        }
    }
}
