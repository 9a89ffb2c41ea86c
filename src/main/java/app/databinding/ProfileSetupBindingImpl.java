/*
 * Finds the twenty views of a form layout by id, hands seventeen of them to ProfileSetupBinding
 * and only type-checks the submit button and two guidelines. The binding has no variables or
 * observed fields, so its bind cycle only sets and clears dirtyFlags. ToolbarBindingImpl includes
 * it, calls invalidateAll() on it and runs executeBindingsOn() for it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tech.bazaar.talnevik.R;

public final class ProfileSetupBindingImpl extends ProfileSetupBinding {

    /**
     * Gives the view ids slots 1 to 20. With the root in slot 0, they fill the 21 slots requested
     * from mapBindings.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.viewPager, 1);
        viewIdMap.put(R.id.storeName, 2);
        viewIdMap.put(R.id.storeNameInput, 3);
        viewIdMap.put(R.id.shopType, 4);
        viewIdMap.put(R.id.shopTypeInput, 5);
        viewIdMap.put(R.id.fullName, 6);
        viewIdMap.put(R.id.fullNameInput, 7);
        viewIdMap.put(R.id.phoneNumber, 8);
        viewIdMap.put(R.id.phoneNumberInput, 9);
        viewIdMap.put(R.id.address, 10);
        viewIdMap.put(R.id.addressInput, 11);
        viewIdMap.put(R.id.businessType, 12);
        viewIdMap.put(R.id.textViewBusinessType, 13);
        viewIdMap.put(R.id.businessTypeView, 14);
        viewIdMap.put(R.id.guidelineEnd, 15);
        viewIdMap.put(R.id.guidelineStart, 16);
        viewIdMap.put(R.id.btnSubmitCard, 17);
        viewIdMap.put(R.id.buttonDownload, 18);
        viewIdMap.put(R.id.buttonWhatsApp, 19);
        viewIdMap.put(R.id.textViewWhatsApp, 20);
    }

    /**
     * All bits are set, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    public ProfileSetupBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 21, null, viewIdMap));
    }

    private ProfileSetupBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {

        // Arguments follow the base constructor's parameter order, not slot order: slot 10
        // (R.id.address) goes first as the address layout and slot 1 (R.id.viewPager) goes last.
        // Slot 12, R.id.businessType, becomes businessTypeLayout, and slot 13,
        // R.id.textViewBusinessType, becomes businessTypeText.
        super(_bindingComponent, _root, (TextInputLayout) _bindings[10], (EditText) _bindings[11], (TextInputLayout) _bindings[12], (View) _bindings[14], (LinearLayout) _bindings[18], (LinearLayout) _bindings[19],
                (TextInputLayout) _bindings[6], (TextInputEditText) _bindings[7], (TextInputLayout) _bindings[8], (TextInputEditText) _bindings[9], (TextInputLayout) _bindings[4], (TextInputEditText) _bindings[5], (TextInputLayout) _bindings[2], (TextInputEditText) _bindings[3],
                (EditText) _bindings[13], (TextView) _bindings[20], (ViewPager2) _bindings[1]);
        // Views without a field in the binding; cast only to check their types.
        AppCompatButton btnSubmitCard = (AppCompatButton) _bindings[17];
        Guideline guidelineEnd = (Guideline) _bindings[15];
        Guideline guidelineStart = (Guideline) _bindings[16];
        ((ConstraintLayout) _bindings[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding(_root) returns it.
        _root.setTag(R.id.dataBinding, this);
        // Flags the binding dirty and requests a rebind. When this binding is included in the
        // toolbar binding, the parent's invalidateAll() also calls this method.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, so an enclosing binding that executes this one
            // only resets its state.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object _variable, int _variableId) {
        // Returns false for every id, matching the 0 observed fields passed to the base
        // constructor.
        return false;
    }
}
