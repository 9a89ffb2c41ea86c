/*
 * Concrete binding that finds the add-customer views in an inflated tree and hands them to
 * AddCustomerBinding. Construction runs mapBindings once over the root, which fills a 10-slot
 * array: slot 0 is the root FrameLayout and slots 1 to 9 are the views listed in sViewsWithIds.
 * The private constructor then casts each slot to its declared type. With no variables, the
 * dirty-flag cycle is trivial: invalidateAll marks one bit and requests a rebind, and
 * executeBindings only clears it.
 */
package app.databinding2;

import com.tech.bazaar.talnevik.R;
import android.view.View;

@SuppressWarnings("unchecked")
public final class AddCustomerBindingImpl extends AddCustomerBinding {

    /**
     * Maps each view id to its slot in the bindings array; the slot numbers must match the indexes
     * cast in the private constructor, e.g. buttonNext is slot 9 and is passed as bindings[9].
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.toolbar, 1);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.customerName, 2);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.editTextCustomerName, 3);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.phoneNumber, 4);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.editTextPhoneNumber, 5);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.radio_group, 6);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.customerRadioButton, 7);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.supplierRadioButton, 8);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.buttonNext, 9);
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the first
     * invalidateAll; 0x1 is the only bit the code assigns.
     */
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout mboundView0;
    public AddCustomerBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array length of 10 covers the root plus nine mapped views; it must be larger than
        // the highest slot in sViewsWithIds.
        this(bindingComponent, root, (Object[])mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private AddCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 
            (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // mapBindings has already read the root's tag, so clearing it leaves the tag free for app
        // use.
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets later lookups from the view return this same
        // instance.
        root.setTag(com.tech.bazaar.talnevik.R.id.dataBinding, this);
        // Marks the binding dirty so the first binding pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing only clears the pending state; it takes
            // the same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
}
