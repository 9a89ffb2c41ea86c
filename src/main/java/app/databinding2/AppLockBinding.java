/*
 * Holds the views of the app lock screen layout for data binding: a toolbar, two framed rows that
 * each have a switch, a status text, a divider and a view model slot. Subclasses supply
 * setViewModel. inflate builds an instance from the layout with no parent.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.talnevik.applock.base.viewmodel.AppLockViewModel;
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;

public abstract class AppLockBinding extends ViewDataBinding {
    public final LanvonoToolbarView toolbar;
    public final FrameLayout layoutPrimary;
    public final FrameLayout layoutSecondary;
    public final SwitchCompat switchPrimary;
    public final SwitchCompat switchSecondary;
    public final TextView statusText;
    public final View divider;
    public AppLockViewModel mVm;

    public AppLockBinding(Object obj, View view, LanvonoToolbarView toolbar, FrameLayout layoutPrimary, FrameLayout layoutSecondary, SwitchCompat switchPrimary, SwitchCompat switchSecondary, TextView statusText, View divider) {
        // The third argument reserves one observable local field slot for the base class change
        // tracking.
        super(obj, view, 1);
        this.toolbar = toolbar;
        this.layoutPrimary = layoutPrimary;
        this.layoutSecondary = layoutSecondary;
        this.switchPrimary = switchPrimary;
        this.switchSecondary = switchSecondary;
        this.statusText = statusText;
        this.divider = divider;
    }

    public abstract void setViewModel(AppLockViewModel viewModel);

    public static final int NO_RES_ID = 0;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Inflates without a parent and without attaching, so the caller still has to add the returned
     * root to a container.
     */
    public static AppLockBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.app_lock_fragment, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
