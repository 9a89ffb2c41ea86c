/*
 * Abstract binding that only stores an outer and an inner ConstraintLayout from its subclass. It
 * tracks no observable fields, and setVariable returns false for every id, so it accepts no
 * variables.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DualLayoutBinding extends ViewDataBinding {
    
    public final ConstraintLayout rootLayout;
    
    public final ConstraintLayout contentLayout;
    
    public DualLayoutBinding(Object _bindingComponent, View _root, 
        ConstraintLayout rootLayout, 
        ConstraintLayout contentLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
