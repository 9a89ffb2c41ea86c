/*
 * Concrete binding for the cashbook records detail screen, with two CashbookAmountView totals and
 * a transaction list. Setting the view model, or a change in its uiState ObservableField, marks
 * dirty bits. executeBindings then reads the CashbookState from that field and passes its two
 * amount strings to CashbookAmountView.updateAmountStatus. Bit 1 means uiState changed, bit 2 a
 * new view model and bit 4 a full invalidate; both checks mask with 7, so any of them refreshes
 * both amounts.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tech.bazaar.easykhata.R;
import com.tech.bazaar.talnevik.base.widget.CashbookAmountView;
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;
import com.tech.bazaar.talnevik.cashbook.viewmodel.CashbookViewModel;
import cashbook.CashbookState;

public final class FragmentCashbookRecordsDetailBindingImpl extends FragmentCashbookRecordsDetailBinding {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        // Slots 0 to 2 are not in this id table; mapBindings fills them from binding tags on the
        // root and the two amount views.
        sparseIntArray.put(R.id.toolbar, 3);
        viewIndexes.put(R.id.linearLayoutTransactionLabels, 4);
        viewIndexes.put(R.id.textViewCurrentDate, 5);
        viewIndexes.put(R.id.textViewCustomerName, 6);
        viewIndexes.put(R.id.textViewCustomerAmount, 7);
        viewIndexes.put(R.id.viewSeparator, 8);
        viewIndexes.put(R.id.recyclerViewTransaction, 9);
    }

    public FragmentCashbookRecordsDetailBindingImpl(androidx.databinding.DataBindingComponent f_2Var, View view) {
        this(f_2Var, view, ViewDataBinding.mapBindings(f_2Var, view, 10, (ViewDataBinding.IncludedLayouts) null, viewIndexes));
    }

    private FragmentCashbookRecordsDetailBindingImpl(androidx.databinding.DataBindingComponent f_2Var, View view, Object[] objArr) {
        // Six of the ten slots are kept: the two amount views, the list, the date text, the
        // toolbar and the separator.
        super(f_2Var, view, (CashbookAmountView) objArr[2], (CashbookAmountView) objArr[1], (RecyclerView) objArr[9], (TextView) objArr[5], (LanvonoToolbarView) objArr[3], (View) objArr[8]);
        // Type checks of the views this binding does not keep
        LinearLayout transactionLabels = (LinearLayout) objArr[4];
        TextView customerAmount = (TextView) objArr[7];
        TextView customerName = (TextView) objArr[6];
        // All bits set until invalidateAll below narrows them to bit 4.
        this.dirtyFlags = -1L;
        // Clears the binding tags that placed the amount views in their slots.
        this.amountReceived.setTag(null);
        this.amountGiven.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Copying and clearing the flags under the lock means changes arriving during binding
            // set fresh bits for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CashbookViewModel cashbookViewModel = this.viewModel;
        String str = null;
        String str2 = null;
        if ((j & 7) != 0) {
            // With no view model the field is null, and passing null to updateRegistration drops
            // any earlier slot-0 listener.
            androidx.databinding.ObservableField j_2Var = cashbookViewModel != null ? cashbookViewModel.getUiState() : null;
            // Registering in slot 0 is what routes uiState changes to onFieldChange with i equal
            // to 0.
            updateRegistration(0, j_2Var);
            CashbookState cashbookState = j_2Var != null ? (CashbookState) j_2Var.get() : null;
            // A missing state leaves both strings null, and null is still passed to
            // updateAmountStatus below.
            if (cashbookState != null) {
                str2 = cashbookState.getCashBalanceCopy();
                str = cashbookState.getCashInHandCopy();
            }
        }
        if ((j & 7) != 0) {
            // Cash balance goes to amountReceived and cash in hand to amountGiven. Example:
            // setViewModel alone gives j = 2, and 2 & 7 = 2, so both amounts are redrawn from the
            // new model's current state.
            CashbookAmountView.updateAmountStatus(this.amountReceived, str2);
            CashbookAmountView.updateAmountStatus(this.amountGiven, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0, the uiState field, is observed; any other slot returns false.
        if (i != 0) {
            return false;
        }
        androidx.databinding.ObservableField j_2Var = (androidx.databinding.ObservableField) obj;
        // Only field id 0 dirties the binding; other ids cause no rebind.
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            // Returning true makes the library schedule a rebind, which sees bit 1 and rereads the
            // state.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(CashbookViewModel cashbookViewModel) {
        this.viewModel = cashbookViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass read uiState from the new model and re-register slot 0.
            this.dirtyFlags |= 2;
        }
        // Tells observers of this binding that its view model property changed, then schedules the
        // rebind.
        notifyPropertyChanged(8);
        requestRebind();
    }
}
