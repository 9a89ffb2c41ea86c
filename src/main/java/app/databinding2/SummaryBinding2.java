package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding with eight text views: title, subtitle and six value texts. It has no variables or
 * included bindings, so it passes 0.
 */
public abstract class SummaryBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextView title;

  public final TextView subtitle;

  public final TextView amountText;

  public final TextView balanceText;

  public final TextView debitText;

  public final TextView creditText;

  public final TextView netText;

  public final TextView dateText;

  static {
    DEFAULT_VALUE = 0;
  }

  public SummaryBinding2(Object _bindingComponent, View _root,
      TextView title, TextView subtitle, TextView amountText, TextView balanceText,
      TextView debitText, TextView creditText, TextView netText, TextView dateText) {
    super(_bindingComponent, _root, 0);
    this.title = title;
    this.subtitle = subtitle;
    this.amountText = amountText;
    this.balanceText = balanceText;
    this.debitText = debitText;
    this.creditText = creditText;
    this.netText = netText;
    this.dateText = dateText;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
