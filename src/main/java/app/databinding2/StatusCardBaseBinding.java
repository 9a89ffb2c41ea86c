/*
 * declares a business list item card: a title, a content container, icon and close images, a
 * divider, and an included status layout held as its own binding. The parent constructor reserves
 * one observed-field slot for change tracking, and setVariable accepts no ids.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class StatusCardBaseBinding extends ViewDataBinding {

    public static final int bindingVersion = 0;
    public final TextView titleText;
    public final ConstraintLayout contentLayout;
    public final ImageView iconImage;
    public final ImageView closeImage;
    /**
     * holds the binding of an included layout, not a plain view.
     */
    public final SingleViewBinding statusInclude;
    public final View dividerView;

    public StatusCardBaseBinding(Object bindingComponent, View root, TextView titleText, ConstraintLayout contentLayout, ImageView iconImage, ImageView closeImage, SingleViewBinding statusInclude, View dividerView) {
        super(bindingComponent, root, 1);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.closeImage = closeImage;
        this.statusInclude = statusInclude;
        this.dividerView = dividerView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * no parent and not attached; the caller adds the root view.
     */
    public static StatusCardBaseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StatusCardBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.list_item_select_business, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
