/*
 * Holds a title text view and a dialog constraint layout for a layout with no observed fields.
 * setVariable accepts no variable, so nothing here writes to the views, and no DEFAULT_VALUE is
 * declared.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SingleLabelDialogBindingBase extends ViewDataBinding {
    public final TextView titleText;

    public final ConstraintLayout dialogLayout;

    public SingleLabelDialogBindingBase(Object bindingComponent, View root, TextView titleText, ConstraintLayout dialogLayout) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.dialogLayout = dialogLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
