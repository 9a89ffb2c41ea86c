/*
 * Holds final references to a title and a value text view for a layout with no observed fields.
 * setVariable accepts no variable, so nothing here writes to the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualTextBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final TextView titleText;

    public final TextView valueText;

    static {
        DEFAULT_VALUE = 0;
    }

    public DualTextBindingBase(Object bindingComponent, View root, TextView titleText, TextView valueText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
