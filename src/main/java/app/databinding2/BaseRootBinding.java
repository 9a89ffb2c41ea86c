/*
 * Minimal base binding that exposes only the root ConstraintLayout. It has no variables and
 * observes nothing, so setVariable returns false for any id.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseRootBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public BaseRootBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
