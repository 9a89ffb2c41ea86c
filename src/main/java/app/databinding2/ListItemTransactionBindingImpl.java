/*
 * Binds one transaction row whose only bound content is an included header binding. The
 * constructor maps the row's views into nine slots and hands them to the superclass.
 * executeBindings, hasPendingBindings and invalidateAll each pass through to that header. A change
 * reported on field 0 sets a dirty bit here, so the row is rebound along with it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.easykhata.R;

/**
 * Row binding that includes selected_item_layout. It binds nothing itself and hands its own pass
 * to the included header.
 */
public final class ListItemTransactionBindingImpl extends SummaryCardBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexes;
    /**
     * Bit 1 is set by a change on field 0, and invalidateAll sets the value 2; any nonzero value
     * means a pass is pending. It starts at -1, with every bit set.
     */
    public long dirtyFlags;

    static {
        // Nine slots, matching the count passed in the constructor. Slot 1 holds the included
        // selected_item_layout binding, which is why objArr[1] is cast to SelectedItemBinding.
        ViewDataBinding.IncludedLayouts e_2Var = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts = e_2Var;
        e_2Var.setIncludes(0, new String[]{"selected_item_layout"}, new int[]{1}, new int[]{R.layout.selected_item_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        // Slots 2 to 8 must match the indexes the private constructor casts; moving an id here
        // without changing the casts hands the wrong view to a field.
        sparseIntArray.put(R.id.customerListRoot, 2);
        viewIndexes.put(R.id.textViewDate, 3);
        viewIndexes.put(R.id.textViewNotes, 4);
        viewIndexes.put(R.id.textViewBalance, 5);
        viewIndexes.put(R.id.textViewDebitAmount, 6);
        viewIndexes.put(R.id.textViewCreditAmount, 7);
        viewIndexes.put(R.id.viewSeparator, 8);
    }

    public ListItemTransactionBindingImpl(androidx.databinding.DataBindingComponent f_2Var, View view) {
        this(f_2Var, view, ViewDataBinding.mapBindings(f_2Var, view, 9, includedLayouts, viewIndexes));
    }

    private ListItemTransactionBindingImpl(androidx.databinding.DataBindingComponent f_2Var, View view, Object[] objArr) {
        super(f_2Var, view, (ConstraintLayout)objArr[2], (SingleViewBinding)objArr[1], (TextView)objArr[5], (TextView)objArr[7], (TextView)objArr[3], (TextView)objArr[6], (TextView)objArr[4], (View)objArr[8]);
        this.dirtyFlags = -1L;
        // Registering the header as a contained binding ties it to this binding's lifecycle owner;
        // the null check skips registration when slot 1 was not filled.
        Object obj = this.summaryHeader;
        if (obj != null) {
            setContainedBinding((ViewDataBinding)obj);
        }
        ((ConstraintLayout)objArr[0]).setTag(null);
        // Storing the binding as the root view's tag lets DataBindingUtil's lookups return this
        // instance for that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the header's pass, so a change that arrives during the pass
            // sets a bit again and is not lost.
            this.dirtyFlags = 0L;
        }
        this.executeBindingsOn(summaryHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
        }
        if (this.summaryHeader.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.summaryHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int i2) {
        if (i != 0)
            return false;
        object = (SingleViewBinding)object;
        if (i2 != 0)
            return false;
        synchronized (this) {
            // OR keeps earlier bits: after invalidateAll the value 2 becomes 3, and
            // hasPendingBindings stays true until the next executeBindings.
            this.dirtyFlags |= 1L;
            return true;
        }
    }
}
