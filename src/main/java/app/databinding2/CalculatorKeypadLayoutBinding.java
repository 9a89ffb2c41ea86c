/*
 * Concrete keypad binding. mapBindings scans the inflated keypad into a twenty-slot array using
 * the id-to-slot table, and the private constructor casts each slot to the matching button and
 * passes them to the parent in its parameter order. After storing itself on the root view it
 * queues a first rebind. With no variables or observed fields, the dirty flag only records whether
 * a rebind requested by invalidateAll has yet run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.talnevik.R;

public final class CalculatorKeypadLayoutBinding extends CalculatorKeypadBinding {

    /**
     * Slot numbers follow keypad rows, not field names: R.id.buttonAdd sits in slot 12, which the
     * constructor passes first because buttonAdd leads the parent's parameters.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonClear, 1);
        sViewsWithIds.put(R.id.buttonDivide, 2);
        sViewsWithIds.put(R.id.buttonMultiply, 3);
        sViewsWithIds.put(R.id.buttonCancel, 4);
        sViewsWithIds.put(R.id.buttonSeven, 5);
        sViewsWithIds.put(R.id.buttonEight, 6);
        sViewsWithIds.put(R.id.buttonNine, 7);
        sViewsWithIds.put(R.id.buttonSub, 8);
        sViewsWithIds.put(R.id.buttonFour, 9);
        sViewsWithIds.put(R.id.buttonFive, 10);
        sViewsWithIds.put(R.id.buttonSix, 11);
        sViewsWithIds.put(R.id.buttonAdd, 12);
        sViewsWithIds.put(R.id.buttonOne, 13);
        sViewsWithIds.put(R.id.buttonTwo, 14);
        sViewsWithIds.put(R.id.buttonThree, 15);
        sViewsWithIds.put(R.id.buttonZero, 16);
        sViewsWithIds.put(R.id.buttonDoubleZero, 17);
        sViewsWithIds.put(R.id.buttonDecimal, 18);
        sViewsWithIds.put(R.id.buttonEqual, 19);
    }

    public long mDirtyFlags = -1;

    public CalculatorKeypadLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 20 slots: the root at 0 plus the 19 keys numbered 1 to 19 in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private CalculatorKeypadLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes here must mirror the table: bindings[12] is buttonAdd, bindings[4] buttonCancel,
        // bindings[1] buttonClear and bindings[0] the keypad layout; changing a slot number in the
        // table needs the same change here.
        super(bindingComponent, root, (AppCompatImageButton) bindings[12], (AppCompatImageButton) bindings[4], (AppCompatImageButton) bindings[1], (AppCompatButton) bindings[18], (AppCompatImageButton) bindings[2], (AppCompatButton) bindings[17], (AppCompatButton) bindings[6], (AppCompatImageButton) bindings[19], (AppCompatButton) bindings[10], (AppCompatButton) bindings[9], (AppCompatImageButton) bindings[3], (AppCompatButton) bindings[7], (AppCompatButton) bindings[13], (AppCompatButton) bindings[5], (AppCompatButton) bindings[11], (AppCompatImageButton) bindings[8], (AppCompatButton) bindings[15], (AppCompatButton) bindings[14], (AppCompatButton) bindings[16], (ConstraintLayout) bindings[0]);
        // Clears the tag on the keypad layout, then stores this binding on the root view under
        // R.id.dataBinding.
        keypadLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Turns the initial -1 into 1 and queues a rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing depends on data, so running only marks the binding clean and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object obj, int fieldId) {
        return false;
    }
}
