/*
 * Holds the cashbook report filter sheet: five radio buttons and three dividers, with slots for a
 * report sheet type and a transaction view model. Subclasses supply the two setters. Both inflate
 * overloads use the same bottom sheet layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import app.report.CashbookReportSheet;
import com.tech.bazaar.talnevik.transaction.viewmodel.TransactionViewModel;

public abstract class TransactionTypeBinding extends ViewDataBinding {

    /**
     * Public, not final and null until assigned; the abstract setters are the typed way to fill
     * these two slots.
     */
    public CashbookReportSheet type;
    public TransactionViewModel viewModel;
    public final RadioButton allRadio;
    public final RadioButton cashRadio;
    public final RadioButton creditRadio;
    public final RadioButton debitRadio;
    public final RadioButton otherRadio;
    public final View dividerA;
    public final View dividerB;
    public final View dividerC;

    public TransactionTypeBinding(Object obj, View view, RadioButton allRadio, RadioButton cashRadio, RadioButton creditRadio,
                                  RadioButton debitRadio, RadioButton otherRadio, View dividerA, View dividerB, View dividerC) {
        // One observable local field slot is reserved for the base class change tracking.
        super(obj, view, 1);

        this.allRadio = allRadio;
        this.cashRadio = cashRadio;
        this.creditRadio = creditRadio;
        this.debitRadio = debitRadio;
        this.otherRadio = otherRadio;
        this.dividerA = dividerA;
        this.dividerB = dividerB;
        this.dividerC = dividerC;
    }

    public abstract void setType(CashbookReportSheet type);

    public abstract void setViewModel(TransactionViewModel vm);

    public static final int NO_RES_ID = 0;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, so type and viewModel are not set through this path.
        return false;
    }

    public static TransactionTypeBinding inflate(android.view.LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToRoot false, so the caller
        // attaches the root.
        return inflate(inflater, null, false);
    }

    public static TransactionTypeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.layout_cashbook_report_bottom_sheet, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
