package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the three views of the lanvono name layout. 0 in super means no observed fields, so the
 * subclass's m always returns false.
 */
public abstract class LanvonoNameBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final TextView saveButton;

    public final TextInputEditText lanvonoNameEdit;

    public final TextInputLayout lanvonoNameLayout;

    static {
        // Always 0; it is set only here.
        DEFAULT_VALUE = 0;
    }

    public LanvonoNameBindingBase(Object bindingComponent, View root, TextView saveButton, TextInputEditText lanvonoNameEdit, TextInputLayout lanvonoNameLayout) {
        super(bindingComponent, root, 0);
        this.saveButton = saveButton;
        this.lanvonoNameEdit = lanvonoNameEdit;
        this.lanvonoNameLayout = lanvonoNameLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
