/*
 * Holds the views of a sheet for editing a business type: a text input with its TextInputLayout, a
 * save text view and the root ConstraintLayout. There are no variables, so callers read and write
 * the input directly.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class EditBusinessTypeBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    public final android.widget.TextView buttonSave;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.google.android.material.textfield.TextInputEditText editBusinessType;
    public final com.google.android.material.textfield.TextInputLayout inputLayoutBusinessType;
    /** Primary Constructor. */
    public EditBusinessTypeBinding(Object _bindingComponent, View _root, android.widget.TextView buttonSave
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.google.android.material.textfield.TextInputEditText editBusinessType
        , com.google.android.material.textfield.TextInputLayout inputLayoutBusinessType
        ) {
        // No tracked fields, so nothing in this binding reacts to observable changes.
        super(_bindingComponent, _root, 0);
        this.buttonSave = buttonSave;
        this.rootLayout = rootLayout;
        this.editBusinessType = editBusinessType;
        this.inputLayoutBusinessType = inputLayoutBusinessType;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
