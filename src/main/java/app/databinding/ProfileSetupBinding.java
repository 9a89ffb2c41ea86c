/*
 * Declares an abstract binding for a form layout and exposes its text inputs with their layouts,
 * two button rows, a business type view and a ViewPager2 as public final fields.
 * ProfileSetupBindingImpl looks the views up and passes them in, and ToolbarBinding holds one of
 * these as its businessCard. No variables are declared, so setVariable() rejects every id.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProfileSetupBinding extends ViewDataBinding {
    /**
     * Holds the addressLayout argument. Like fullName, phoneNumber, shopType and storeName, the
     * field drops the Layout suffix that its parameter has.
     */
    public final TextInputLayout address;
    /**
     * A plain EditText, unlike the TextInputEditText type of the other four inputs.
     */
    public final EditText addressInput;
    public final TextInputLayout businessTypeLayout;
    public final View businessTypeView;
    public final LinearLayout buttonDownload;
    public final LinearLayout buttonWhatsApp;
    public final TextInputLayout fullName;
    public final TextInputEditText fullNameInput;
    public final TextInputLayout phoneNumber;
    public final TextInputEditText phoneNumberInput;
    public final TextInputLayout shopType;
    public final TextInputEditText shopTypeInput;
    public final TextInputLayout storeName;
    public final TextInputEditText storeNameInput;
    /**
     * Filled from the layout's R.id.textViewBusinessType view, cast to EditText.
     */
    public final EditText businessTypeText;
    public final TextView textViewWhatsApp;
    public final ViewPager2 viewPager;

    /**
     * Parameters come in field order, and each argument is assigned unchanged to the field in the
     * same position.
     */
    public ProfileSetupBinding(Object _bindingComponent, View _root, TextInputLayout addressLayout, EditText addressInput, TextInputLayout businessTypeLayout,
                               View businessTypeView, LinearLayout buttonDownload, LinearLayout buttonWhatsApp,
                               TextInputLayout fullNameLayout, TextInputEditText fullNameInput, TextInputLayout phoneNumberLayout, TextInputEditText phoneNumberInput, TextInputLayout shopTypeLayout,
                               TextInputEditText shopTypeInput, TextInputLayout storeNameLayout, TextInputEditText storeNameInput, EditText businessTypeText, TextView textViewWhatsApp, ViewPager2 viewPager) {
        // The 0 pairs with onFieldChange() in ProfileSetupBindingImpl, which handles no field id.
        super(_bindingComponent, _root, 0);
        this.address = addressLayout;
        this.addressInput = addressInput;
        this.businessTypeLayout = businessTypeLayout;
        this.businessTypeView = businessTypeView;
        this.buttonDownload = buttonDownload;
        this.buttonWhatsApp = buttonWhatsApp;
        this.fullName = fullNameLayout;
        this.fullNameInput = fullNameInput;
        this.phoneNumber = phoneNumberLayout;
        this.phoneNumberInput = phoneNumberInput;
        this.shopType = shopTypeLayout;
        this.shopTypeInput = shopTypeInput;
        this.storeName = storeNameLayout;
        this.storeNameInput = storeNameInput;
        this.businessTypeText = businessTypeText;
        this.textViewWhatsApp = textViewWhatsApp;
        this.viewPager = viewPager;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist, so any id is refused with false.
        return false;
    }
}
