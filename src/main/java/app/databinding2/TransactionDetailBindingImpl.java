/*
 * Concrete binding for a transaction detail layout that maps 24 slots from the view tree and
 * passes twenty of them, cast to their view types, to ParchDetailBinding. Slot 0 is the root
 * ConstraintLayout, slot 1 an inner ConstraintLayout holding the whatsapp_image_layout include,
 * slot 2 that include's binding, and slots 3 to 23 the views in sViewsWithIds. The included
 * binding is registered as a contained binding, so invalidation, pending checks and execution all
 * reach it as well. Dirty bit 0x2 marks a full invalidation, and bit 0x1 marks a change reported
 * by the included binding as local field 0.
 */
package app.databinding2;

import com.tech.bazaar.talnevik.R;
import android.view.View;

@SuppressWarnings("unchecked")
public final class TransactionDetailBindingImpl extends ParchDetailBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the total slot count: 0 and 1 for the two layouts, 2 for the include and 3 to 23
        // for the mapped ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The whatsapp_image_layout include sits inside view 1. Its binding lands in slot 2, which
        // the constructor casts to FolderListItemBinding and keeps as imageBill.
        sIncludes.setIncludes(1,
            new String[] {"whatsapp_image_layout"},
            new int[] {2},
            new int[] {com.tech.bazaar.talnevik.R.layout.whatsapp_image_layout});
        // Each slot number here must equal the index the private constructor reads; for example,
        // buttonDelete is 5 and is passed as bindings[5] cast to ImageButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.appbar, 3);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.toolbarTransactionView, 4);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.buttonDelete, 5);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.nestedScrollView, 6);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.constraintLayoutAmount, 7);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.textViewRs, 8);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.textViewTransactionAmount, 9);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.textViewAmountDetails, 10);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.audioPlayView, 11);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.guideline, 12);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.textViewDatePicker, 13);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.textViewHisaabKaParcha, 14);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.khataHisaabKaParchAmountView, 15);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.imageViewImageThree, 16);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.imageViewImageTwo, 17);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.imageViewImageOne, 18);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.textViewSyncStatus, 19);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.buttonEdit, 20);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.textViewEdit, 21);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.buttonWhatsApp, 22);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.textViewWhatsApp, 23);
    }
    /**
     * All bits start set, so the binding reports pending work until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    public TransactionDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size must cover slot 23, the highest index in sViewsWithIds.
        this(bindingComponent, root, (Object[])mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private TransactionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order; the
        // include's binding in slot 2 is cast to IconRowBinding.
        super(bindingComponent, root, 
            (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.tech.bazaar.talnevik.base.widget.KhataAudioPlayView) bindings[11]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (app.databinding2.IconRowBinding) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (com.tech.bazaar.talnevik.base.widget.KhataHisaabKaParchAmountView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView) bindings[4]
            );
        // Linking the include's binding routes its rebind requests through this binding;
        // registration is skipped when the field is null.
        if(imageBill!=null) {
            setContainedBinding(this.imageBill);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // Tagging the root lets a later lookup from this view return this binding.
        root.setTag(com.tech.bazaar.talnevik.R.id.dataBinding, this);
        // Starts the first binding pass, and the included binding is invalidated along with it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit is set; 0x1 is kept for changes from the included
                // binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding as well means a full refresh also covers the included
        // layout.
        imageBill.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The layout still counts as pending while the included binding has work, even when this
        // binding's flags are 0.
        if (imageBill.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is the included binding's slot; every other id is ignored and returns
                // false.
                return onChangeFolderListItem((app.databinding2.IconRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFolderListItem(app.databinding2.IconRowBinding FolderListItem, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: with flags at 0, a change from the include makes them 0x1,
                    // hasPendingBindings returns true, and the next executeBindings sets them back
                    // to 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so executing it means clearing its flags and
        // then running the included binding's pending work.
        executeBindingsOn(imageBill);
    }
}
