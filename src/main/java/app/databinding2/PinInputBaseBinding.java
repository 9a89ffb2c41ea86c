/*
 * Holds the PIN input layout's EditText and LinearLayout, and inflates that layout through the
 * data binding library with its default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_view_otp: the hidden PIN field and the row (the root) that the PIN boxes are
 * added to.
 */
public abstract class PinInputBaseBinding extends ViewDataBinding {
    public final EditText editTextPin;

    public final LinearLayout container;

    protected PinInputBaseBinding(Object bindingComponent, View root, EditText editTextPin, LinearLayout container) {
        // The 0 declares no observable fields, so this binding registers no change listeners.
        super(bindingComponent, root, 0);
        this.editTextPin = editTextPin;
        this.container = container;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused with false.
        return false;
    }

    public static PinInputBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When root is given it supplies the layout params; with attachToRoot true the inflated
        // view is also added to it.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.layout_view_otp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
