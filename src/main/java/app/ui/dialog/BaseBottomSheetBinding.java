/*
 * Base binding for a share bottom sheet with two WhatsApp option buttons and a divider view. It
 * declares no variables and no nested bindings, so setVariable rejects every id.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBottomSheetBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final TextView whatsAppButton;
    public final TextView whatsAppBusinessButton;
    public final View divider;

    public BaseBottomSheetBinding(Object _bindingComponent, View _root, TextView whatsAppButton, TextView whatsAppBusinessButton, View divider) {
        super(_bindingComponent, _root, 0);
        this.whatsAppButton = whatsAppButton;
        this.whatsAppBusinessButton = whatsAppBusinessButton;
        this.divider = divider;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
