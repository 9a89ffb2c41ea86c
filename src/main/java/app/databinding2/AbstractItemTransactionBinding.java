/*
 * Base binding for a transaction list row: a root LinearLayout, text views for balance, date,
 * credit and debit, and a separator view. It observes nothing and takes no variables, so any
 * content must be set on the views by whoever holds the binding. The inflate overloads create the
 * concrete binding for the row layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractItemTransactionBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final LinearLayout rootLayout;
    public final TextView balanceView;
    public final TextView dateView;
    public final TextView creditView;
    public final TextView debitView;
    public final View separatorView;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractItemTransactionBinding(Object obj, View view, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, View view2) {
        // Zero observed-field slots; nothing in this binding can trigger a rebind on its own.
        super(obj, view, 0);
        this.rootLayout = linearLayout;
        this.balanceView = textView;
        this.dateView = textView2;
        this.creditView = textView3;
        this.debitView = textView4;
        this.separatorView = view2;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static AbstractItemTransactionBinding inflate(android.view.LayoutInflater inflater) {
        // With a null root, LayoutInflater does not apply layout params from a parent to the row's
        // root view.
        return inflate(inflater, null, false);
    }

    /**
     * Passing the list's parent with attachToRoot false keeps the parent's layout params without
     * adding the row yet.
     */
    public static AbstractItemTransactionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.list_item_transaction_with_customer, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
