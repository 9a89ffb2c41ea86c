package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the summary card. summaryHeader is an included SingleViewBinding, not a plain view.
 */
public abstract class SummaryCardBinding extends ViewDataBinding{

   public static final int rootTagIndex = 0;
   public final View divider;

   public final ConstraintLayout rootLayout;
   public final SingleViewBinding summaryHeader;
   public final TextView textViewBalance;
   public final TextView textViewCredit;
   public final TextView textViewDebit;
   public final TextView textViewDue;
   public final TextView textViewTotal;
   public SummaryCardBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, 
           SingleViewBinding summaryHeader, TextView textViewTotal, TextView textViewBalance, 
           TextView textViewDue, TextView textViewCredit, TextView textViewDebit, View divider) {
       // Passes 1 where the view-only bases pass 0. This base holds an included binding,
       // summaryHeader.
       super(bindingComponent, root, 1);
       this.rootLayout = rootLayout;
       this.summaryHeader = summaryHeader;
       this.textViewTotal = textViewTotal;
       this.textViewBalance = textViewBalance;
       this.textViewDue = textViewDue;
       this.textViewCredit = textViewCredit;
       this.textViewDebit = textViewDebit;
       this.divider = divider;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
