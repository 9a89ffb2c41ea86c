/*
 * Holds typed references to the save button, the name edit text and its input layout, and inflates
 * the name editing layout on its own.
 */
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
    /**
     * Set in the static block, so it is not a compile-time constant.
     */
    public static final int DEFAULT_VALUE;

    public final TextView saveButton;

    public final TextInputEditText editTextLanvonoName;

    public final TextInputLayout lanvonoName;

    static {
        DEFAULT_VALUE = 0;
    }

    public LanvonoNameBindingBase(Object bindingComponent, View root, TextView saveButton, TextInputEditText lanvonoNameEdit, TextInputLayout lanvonoNameLayout) {
        super(bindingComponent, root, 0);
        this.saveButton = saveButton;
        this.editTextLanvonoName = lanvonoNameEdit;
        this.lanvonoName = lanvonoNameLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since the layout declares no variables.
        return false;
    }

    public static LanvonoNameBindingBase inflate(android.view.LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the root's layout_ attributes are not
        // resolved against a parent. The caller must add the returned view where it is needed.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.fragment_lanvono_edit, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
