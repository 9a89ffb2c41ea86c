/*
 * exposes a ConstraintLayout Group and four text views of a sheet layout, and inflates that layout
 * with the default binding component. It binds no variables or observed fields, so a concrete
 * subclass only has to find the views and keep the dirty-flag bookkeeping.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class GroupedTextBaseBinding extends ViewDataBinding {
    public static final int bindingVersion = 0;
    /**
     * a Group sets the visibility of the views it references together; it is not a container for
     * them.
     */
    public final Group groupView;
    public final TextView textA;
    public final TextView textB;
    public final TextView textC;
    public final TextView textD;

    public GroupedTextBaseBinding(Object bindingComponent, View root, Group groupView, TextView textA, TextView textB, TextView textC, TextView textD) {
        super(bindingComponent, root, 0);
        this.groupView = groupView;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * no parent and not attached; the caller adds the root view.
     */
    public static GroupedTextBaseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GroupedTextBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.whats_app_sheet_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
