/*
 * Abstract binding for a row holding label, value and date text views inside a linear layout, with
 * no variables.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryRowBinding extends ViewDataBinding {

    public final TextView label;

    public final LinearLayout row;

    public final TextView valueText;

    public final TextView dateText;

    public SummaryRowBinding(Object _bindingComponent, View _root, TextView label, LinearLayout row, TextView valueText, TextView dateText) {
        // A local field count of 0 means nothing is observed.
        super(_bindingComponent, _root, 0);
        this.label = label;
        this.row = row;
        this.valueText = valueText;
        this.dateText = dateText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for every id, since no variables are declared.
        return false;
    }
}
