/*
 * Holds a single RadioButton as a public final field, with no observable local fields and no
 * variables, so setVariable() rejects every id.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

public abstract class RadioButtonBaseBinding extends ViewDataBinding {
    public static final int NONE;
    public final RadioButton radioButton;

    static {
        NONE = 0;
    }

    public RadioButtonBaseBinding(Object obj, View view, RadioButton radioButton) {
        super(obj, view, 0);
        this.radioButton = radioButton;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
