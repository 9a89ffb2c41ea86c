/*
 * Abstract base for the filter sheet's binding: a subclass passes in the root and eight text
 * views, which are kept in final fields, and no variable can be set on it.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding with eight text views: the filter sheet's apply button and its seven options. It has
 * no variables or included bindings, so it passes 0.
 */
public abstract class LayoutLanvonoFilterBottomSheetBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextView buttonApply;

  public final TextView textViewClear;

  public final TextView textViewCredit;

  public final TextView textViewCustomer;

  public final TextView textViewCustomerTypeAll;

  public final TextView textViewDebit;

  public final TextView textViewSupplier;

  public final TextView textViewTransactionAll;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Arguments are stored by position, not by name: the first goes to buttonApply, the second to
   * textViewClear, and so on through textViewTransactionAll, so a subclass must pass the views in
   * that order.
   */
  public LayoutLanvonoFilterBottomSheetBinding(Object _bindingComponent, View _root,
      TextView title, TextView subtitle, TextView amountText, TextView balanceText,
      TextView debitText, TextView creditText, TextView netText, TextView dateText) {
    super(_bindingComponent, _root, 0);
    this.buttonApply = title;
    this.textViewClear = subtitle;
    this.textViewCredit = amountText;
    this.textViewCustomer = balanceText;
    this.textViewCustomerTypeAll = debitText;
    this.textViewDebit = creditText;
    this.textViewSupplier = netText;
    this.textViewTransactionAll = dateText;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the caller learns that no variable was accepted.
        return false;
    }
}
