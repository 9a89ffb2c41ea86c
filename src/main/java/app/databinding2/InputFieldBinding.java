/*
 * Abstract binding for a labelled text input: a label TextView, a ConstraintLayout container, a
 * TextInputLayout and its edit text. The static inflate methods inflate a layout resource through
 * the data binding default component and return the binding created for it. The one-argument form
 * inflates the tree without attaching it to a parent. There are no variables, so setVariable turns
 * down every id.
 */
package app.databinding2;

import android.view.View;

public abstract class InputFieldBinding extends androidx.databinding.ViewDataBinding {
    public static final int variableCount = 0;
  // views
    @androidx.annotation.NonNull
    public final android.widget.TextView labelText;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout inputLayoutBaseConstraint;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText inputField;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;

    /**
     * Parameters are stored under different names: inputLabel becomes labelText, inputText becomes
     * inputField and textfieldLayoutBase becomes inputLayout.
     */
    public InputFieldBinding(Object _bindingComponent, View _root, android.widget.TextView inputLabel,
        androidx.constraintlayout.widget.ConstraintLayout inputLayoutBaseConstraint,
        com.google.android.material.textfield.TextInputEditText inputText,
        com.google.android.material.textfield.TextInputLayout textfieldLayoutBase) {
        super(_bindingComponent, _root, 0);
        this.labelText = inputLabel;
        this.inputLayoutBaseConstraint = inputLayoutBaseConstraint;
        this.inputField = inputText;
        this.inputLayout = textfieldLayoutBase;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static InputFieldBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a tree that the caller must add to a
        // parent itself.
        return inflate(inflater, null, false);
    }

    public static InputFieldBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns the binding that data binding associates with this layout
        // resource, built with the default component from DataBindingUtil.
        return inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.layout_create_business_bottom_sheet, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
