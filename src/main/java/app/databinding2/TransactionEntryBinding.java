/*
 * Binding for a transaction entry form that includes a calculator keypad layout. mapBindings fills
 * twenty-two slots: the root at 0, a constraint layout at 1 that holds the include, the keypad
 * binding at 2, and the form's toolbar, amount and details fields, voice-note and audio views,
 * date text and image views at 3 to 21. The keypad binding is registered as contained, so its
 * field changes set bit 0x1 here, and invalidation, the pending check and execution are each
 * forwarded to it so one pass rebinds both.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.tech.bazaar.talnevik.R;
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;
import com.tech.bazaar.talnevik.base.widget.LanvonoVoiceNoteView;
import com.tech.bazaar.talnevik.base.widget.KhataAudioPlayView;

public final class TransactionEntryBinding extends BaseTransactionEntryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The include sits inside the view in slot 1 rather than the root, and its binding takes
        // slot 2.
        sIncludes.setIncludes(1, new String[]{ "layout_calculator" }, new int[]{ 2 }, new int[]{ R.layout.layout_calculator });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView2, 3);
        sViewsWithIds.put(R.id.toolbarTransaction, 4);
        sViewsWithIds.put(R.id.textViewInvalidAmount, 5);
        sViewsWithIds.put(R.id.constraintLayoutAmount, 6);
        sViewsWithIds.put(R.id.textViewCalculation, 7);
        sViewsWithIds.put(R.id.textViewRs, 8);
        sViewsWithIds.put(R.id.editTextTransactionAmount, 9);
        sViewsWithIds.put(R.id.constraintLayoutAmountDetails, 10);
        sViewsWithIds.put(R.id.amountDetails, 11);
        sViewsWithIds.put(R.id.editTextAmountDetails, 12);
        sViewsWithIds.put(R.id.voiceNoteView, 13);
        sViewsWithIds.put(R.id.audioPlayView, 14);
        sViewsWithIds.put(R.id.textViewDatePicker, 15);
        sViewsWithIds.put(R.id.imageViewImageThree, 16);
        sViewsWithIds.put(R.id.imageViewImageTwo, 17);
        sViewsWithIds.put(R.id.imageViewImageOne, 18);
        sViewsWithIds.put(R.id.imageViewCamera, 19);
        sViewsWithIds.put(R.id.guideline2, 20);
        sViewsWithIds.put(R.id.buttonAdjustAmount, 21);
    }

    /**
     * invalidateAll sets 0x2, and a keypad change adds 0x1. For example, both together give 3,
     * which stays pending until executeBindings() resets it to 0.
     */
    public long mDirtyFlags = -1;

    public TransactionEntryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private TransactionEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the first arguments are slots 14, 21, 2, 6 and
        // 10, and several neighbours share a type, such as the ImageViews from slots 18, 16 and
        // 17, so a wrong index still compiles.
        super(bindingComponent, root, (KhataAudioPlayView) bindings[14], (TextView) bindings[21], (CalculatorKeypadBinding) bindings[2], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[10], (TextInputEditText) bindings[12], (TextInputEditText) bindings[9], (TextView) bindings[19], (ImageView) bindings[18], (ImageView) bindings[16], (ImageView) bindings[17], (ConstraintLayout) bindings[1], (TextView) bindings[7], (TextView) bindings[15], (TextView) bindings[5], (TextInputEditText) bindings[8], (LanvonoToolbarView) bindings[4], (LanvonoVoiceNoteView) bindings[13]);
        // Link the included binding back to this one
        if(calculatorLayout != null) {
            // Links the keypad back to this binding so its changes come through onFieldChange.
            setContainedBinding(calculatorLayout);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // With the tags on both layouts cleared, stores this binding on the root view under
        // R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Binds the keypad after the flags are cleared, outside the lock.
        executeBindingsOn(calculatorLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean form still reports pending work while the keypad has any.
        if(calculatorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Invalidates the keypad too, so it and the form refresh in the same scheduled pass.
        calculatorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object obj, int fieldId) {
        switch(variableId) {
            case 0:
                // Local field id 0 is the keypad binding; other ids report no change.
                return onChangeHeaderBinding((CalculatorKeypadBinding) obj, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeaderBinding(CalculatorKeypadBinding headerBinding, int fieldId) {
        switch (fieldId) {
            // Only field 0 of the keypad marks this binding dirty; returning true makes the base
            // class schedule a rebind.
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            default :
                return false;
        }
    }
}
