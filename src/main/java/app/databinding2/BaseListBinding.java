package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a list layout binding that includes a nested header binding.
 */
public abstract class BaseListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final androidx.constraintlayout.widget.Group group;
    public final SingleTextBinding headerBinding;
    public final RecyclerView recyclerView;
    public final View divider;

    public BaseListBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.Group group, SingleTextBinding headerBinding, RecyclerView recyclerView, View divider) {
        // Passes 1, matching the single nested binding headerBinding. Bases without one pass 0.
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
}
