/*
 * Abstract data binding for a form with a toolbar, a name field and a phone field (each a
 * TextInputLayout with its edit text), two radio buttons in a RadioGroup and a next button. It
 * declares no binding variables, so it only holds view references. A concrete subclass finds each
 * view in the inflated tree and passes it to the constructor, which stores it in a final field.
 * setVariable turns down every variable id.
 */
package app.databinding2;

import android.view.View;

public abstract class AddCustomerBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Zero because the layout declares no binding variables; setVariable below agrees by returning
     * false for every id.
     */
    public static final int variableCount = 0;
  // views
    @androidx.annotation.NonNull
    public final android.widget.TextView buttonNext;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout customerName;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton customerRadioButton;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText editTextCustomerName;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText editTextPhoneNumber;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout phoneNumber;
    @androidx.annotation.NonNull
    public final android.widget.RadioGroup radioGroup;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton supplierRadioButton;
    @androidx.annotation.NonNull
    public final com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView toolbar;

    public AddCustomerBinding(Object _bindingComponent, View _root, android.widget.TextView buttonNext,
        com.google.android.material.textfield.TextInputLayout customerName,
        androidx.appcompat.widget.AppCompatRadioButton customerRadioButton,
        com.google.android.material.textfield.TextInputEditText editTextCustomerName,
        com.google.android.material.textfield.TextInputEditText editTextPhoneNumber,
        com.google.android.material.textfield.TextInputLayout phoneNumber,
        android.widget.RadioGroup radioGroup,
        androidx.appcompat.widget.AppCompatRadioButton supplierRadioButton,
        com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView toolbar) {
        // The last argument is the count of locally observed fields; zero means this binding never
        // receives onFieldChange callbacks.
        super(_bindingComponent, _root, 0);
        this.buttonNext = buttonNext;
        this.customerName = customerName;
        this.customerRadioButton = customerRadioButton;
        this.editTextCustomerName = editTextCustomerName;
        this.editTextPhoneNumber = editTextPhoneNumber;
        this.phoneNumber = phoneNumber;
        this.radioGroup = radioGroup;
        this.supplierRadioButton = supplierRadioButton;
        this.toolbar = toolbar;
    }

    /**
     * Returning false tells the caller the id was not handled, so setting any variable has no
     * effect.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
