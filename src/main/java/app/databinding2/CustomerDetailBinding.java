/*
 * Binds the customer detail layout to fifteen view slots, with no data expressions. The public
 * constructor has mapBindings fill an array of 15 using viewIdMap. The private constructor casts
 * those slots to the superclass's view types, tags the root with this binding and marks it dirty.
 * Because nothing is evaluated, executeBindings() only clears the dirty flag and onFieldChange()
 * never reports a change. hasPendingBindings() is therefore true only between invalidateAll() and
 * the next execution.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;

public final class CustomerDetailBinding extends AddEntryBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root ConstraintLayout and
     * is not in this map, which is why 15 slots, 0 to 14, are passed to mapBindings.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1, with every bit set, but the constructor's closing invalidateAll() replaces it
     * with 1.
     */
    public long dirtyFlags = -1;
    static {
         viewIdMap =  new SparseIntArray();
        viewIdMap.put(com.tech.bazaar.talnevik.R.id.toolbar, 1);
        viewIdMap.put(com.tech.bazaar.talnevik.R.id.imageViewAccount, 2);
        viewIdMap.put(com.tech.bazaar.talnevik.R.id.imageEditButton, 3);
        viewIdMap.put(com.tech.bazaar.talnevik.R.id.customerName, 4);
        viewIdMap.put(com.tech.bazaar.talnevik.R.id.editTextCustomerName, 5);
        viewIdMap.put(com.tech.bazaar.talnevik.R.id.phoneNumber, 6);
        viewIdMap.put(com.tech.bazaar.talnevik.R.id.editTextPhoneNumber, 7);
        viewIdMap.put(com.tech.bazaar.talnevik.R.id.layoutSmsLanguage, 8);
        viewIdMap.put(com.tech.bazaar.talnevik.R.id.smsLanguageText, 9);
        viewIdMap.put(com.tech.bazaar.talnevik.R.id.smsLanguage, 10);
        viewIdMap.put(com.tech.bazaar.talnevik.R.id.customerConversionLayout, 11);
        viewIdMap.put(com.tech.bazaar.talnevik.R.id.customerType, 12);
        viewIdMap.put(com.tech.bazaar.talnevik.R.id.buttonDelete, 13);
        viewIdMap.put(com.tech.bazaar.talnevik.R.id.buttonEdit, 14);
    }


    public CustomerDetailBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    private CustomerDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order. For example, slots
        // 13 and 14 come first and the toolbar from slot 1 comes last. Slot 9 is cast to
        // TextInputEditText and slot 10 to TextView.
        super(bindingComponent, root,
            (LinearLayout) bindings[13], (LinearLayout) bindings[14],
            (ConstraintLayout) bindings[11],
            (TextView) bindings[12],
            (TextInputEditText) bindings[5], (TextInputEditText) bindings[7],
            (ImageView) bindings[3],
            (ImageView) bindings[2],
            (TextView) bindings[10], (TextInputEditText) bindings[9], (LanvonoToolbarView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding in the root's R.id.dataBinding tag so it can be found again from the
        // view.
        root.setTag(com.tech.bazaar.talnevik.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag, under the same lock used by invalidateAll() and
        // hasPendingBindings().
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
