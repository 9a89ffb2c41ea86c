/*
 * Holds final references to the cashbook detail screen's views plus a view model field. Subclasses
 * supply setViewModel(), and this base only stores what its constructor receives.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tech.bazaar.talnevik.base.widget.CashbookAmountView;
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;
import com.tech.bazaar.talnevik.cashbook.viewmodel.CashbookViewModel;

public abstract class FragmentCashbookRecordsDetailBinding extends ViewDataBinding{

   public static final int rootTagIndex = 0;
   public final CashbookAmountView amountGiven;
   public final CashbookAmountView amountReceived;
   public final View divider;

   public final RecyclerView recyclerTransactions;
   public final TextView textViewEmpty;
   public final LanvonoToolbarView toolbar;
   // variables
   public CashbookViewModel viewModel;
   /**
    * Arguments arrive in a different order from the field declarations, and each assignment goes
    * by name, so callers must pass the views in this parameter order.
    */
   public FragmentCashbookRecordsDetailBinding(Object bindingComponent, View root, CashbookAmountView amountReceived, 
           CashbookAmountView amountGiven, RecyclerView recyclerTransactions, 
           TextView textViewEmpty, LanvonoToolbarView toolbar, View divider) {
       // The 1 sizes the base's table of observed local fields. IconRowBinding, which has no
       // variable, passes 0.
       super(bindingComponent, root, 1);
       this.amountReceived = amountReceived;
       this.amountGiven = amountGiven;
       this.recyclerTransactions = recyclerTransactions;
       this.textViewEmpty = textViewEmpty;
       this.toolbar = toolbar;
       this.divider = divider;
   }

    public abstract void setViewModel(CashbookViewModel viewModel);

    /**
     * Accepts no variable id: every call returns false and never changes viewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
