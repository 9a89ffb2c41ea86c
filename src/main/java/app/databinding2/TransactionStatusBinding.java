/*
 * Abstract binding for layout_cashbook_amount_view that keeps the root ConstraintLayout, an amount
 * text and a status text, and inflates that layout with the default binding component. It has no
 * local field observers and accepts no variables.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TransactionStatusBinding extends ViewDataBinding {

  
  
  public final ConstraintLayout rootLayout;

  public final TextView textViewAmount;

  public final TextView statusText;

  public TransactionStatusBinding(final Object _bindingComponent,
      final View _root, final ConstraintLayout rootLayout,
      final TextView amountText, final TextView statusText) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    // The amountText parameter is stored under the name textViewAmount.
    this.textViewAmount = amountText;
    this.statusText = statusText;
  }

  
  
  public static final int rootId;

  static {
    rootId = 0;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Inflates unattached, with no parent.
     */
    public static TransactionStatusBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TransactionStatusBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.layout_cashbook_amount_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
