/*
 * Declares an abstract binding for a report row with seven views, no variables and no local
 * observable slots.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ReportRowBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ConstraintLayout rootLayout;

  public final ImageView imageView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView amountText;

  public final TextView dateText;

  public final View divider;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The constructor takes the root first and the binding component last, unlike the other bindings
   * here. Its parameters also differ from the field order: divider comes first and rootLayout
   * last, so callers must follow this signature.
   */
  public ReportRowBinding(View _root, View divider,
      ImageView imageView, TextView titleText, TextView subtitleText, TextView amountText,
      TextView dateText, ConstraintLayout rootLayout, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.divider = divider;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
