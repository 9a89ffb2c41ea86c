/*
 * Holds the onboarding screen's button, toolbar and included empty-state binding, with inflate
 * methods that build it from its layout through the library's default binding component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;

/**
 * Binding of fragment_collection_onboarding: the set-date button, the included empty-state layout
 * (layout_home_empty) and the toolbar.
 */
public abstract class BaseReferralsBinding extends ViewDataBinding {
    public final TextView nextButton;

    public final ImageTextBaseBinding emptyLayout;

    public final LanvonoToolbarView toolbar;

    protected BaseReferralsBinding(Object bindingComponent, View root, TextView nextButton, ImageTextBaseBinding emptyLayout, LanvonoToolbarView toolbar) {
        // The 1 is the number of observable local field slots the base class reserves for this
        // binding.
        super(bindingComponent, root, 1);
        this.nextButton = nextButton;
        this.emptyLayout = emptyLayout;
        this.toolbar = toolbar;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable is accepted, so every call reports false.
        return false;
    }

    public static BaseReferralsBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, null, false);
    }

    public static BaseReferralsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result type is inferred from the return type, so this layout must bind to this class
        // or a subclass, or the cast fails at runtime.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.fragment_collection_onboarding, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
