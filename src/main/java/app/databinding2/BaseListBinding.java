/*
 * Base binding for a list screen, made of a constraint Group, a header SingleTextBinding, a
 * RecyclerView and a divider. It is inflated from fragment_customer_by_collection_date and
 * declares no variables.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final androidx.constraintlayout.widget.Group group;
    public final SingleTextBinding headerBinding;
    public final RecyclerView recyclerView;
    public final View divider;

    public BaseListBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.Group group, SingleTextBinding headerBinding, RecyclerView recyclerView, View divider) {
        // The 1 counts headerBinding, the single nested binding this base observes.
        super(_bindingComponent, _root, 1);
        this.group = group;
        this.headerBinding = headerBinding;
        this.recyclerView = recyclerView;
        this.divider = divider;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Shortcut that inflates with no parent and without attaching; the caller adds the root
     * itself.
     */
    public static BaseListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.fragment_customer_by_collection_date, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
