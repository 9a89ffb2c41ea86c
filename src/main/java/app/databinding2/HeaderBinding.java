/*
 * Abstract binding without variables that only holds a header's RelativeLayout and its TextView,
 * which a subclass supplies.
 */
package app.databinding2;

import android.view.View;

public abstract class HeaderBinding extends androidx.databinding.ViewDataBinding {
    public static final int variableCount = 0;
  // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout constraitLayoutBase;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView;

    /**
     * The text view comes before the layout in the parameters, the reverse of the field order, so
     * subclasses must pass views in parameter order.
     */
    public HeaderBinding(Object _bindingComponent, View _root, android.widget.TextView textView,
        android.widget.RelativeLayout constraitLayoutBase) {
        super(_bindingComponent, _root, 0);
        this.constraitLayoutBase = constraitLayoutBase;
        this.textView = textView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
