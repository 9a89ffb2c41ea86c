/*
 * Abstract binding base that keeps one child view and accepts no variables, since setVariable
 * returns false for every id.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
    public final View firstView;

    public SingleViewBinding(Object _bindingComponent, View _root
            , View firstView
    ) {
        super(_bindingComponent, _root, 0);
        this.firstView = (View) firstView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
