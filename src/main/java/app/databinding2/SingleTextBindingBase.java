/*
 * Holds one message text view for a layout with no observed fields. setVariable rejects every
 * variable, so the text is never set through this binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final TextView messageText;

    static {
        DEFAULT_VALUE = 0;
    }

    public SingleTextBindingBase(Object bindingComponent, View root, TextView messageText) {
        super(bindingComponent, root, 0);
        this.messageText = messageText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
