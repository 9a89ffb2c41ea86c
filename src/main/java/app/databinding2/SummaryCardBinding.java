/*
 * Holds a summary card's views as final fields set once by the constructor: balance, credit,
 * debit, date, notes, a separator, and a nested header binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryCardBinding extends ViewDataBinding{

   public static final int rootTagIndex = 0;
   public final View viewSeparator;

   public final ConstraintLayout rootLayout;
   /**
    * Refers to another binding object rather than a view, so the header's views are reached
    * through that binding's fields.
    */
   public final SingleViewBinding summaryHeader;
   public final TextView textViewCreditAmount;
   public final TextView textViewDebitAmount;
   public final TextView textViewNotes;
   public final TextView textViewDate;
   public final TextView textViewBalance;
   public SummaryCardBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, 
           SingleViewBinding summaryHeader, TextView textViewBalance, TextView textViewCreditAmount, 
           TextView textViewDate, TextView textViewDebitAmount, TextView textViewNotes, View viewSeparator) {
       // The 1 sizes the base's table of observed local fields, although this class declares no
       // variable.
       super(bindingComponent, root, 1);
       this.rootLayout = rootLayout;
       this.summaryHeader = summaryHeader;
       this.textViewBalance = textViewBalance;
       this.textViewCreditAmount = textViewCreditAmount;
       this.textViewDate = textViewDate;
       this.textViewDebitAmount = textViewDebitAmount;
       this.textViewNotes = textViewNotes;
       this.viewSeparator = viewSeparator;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id and always returns false.
        return false;
    }
}
