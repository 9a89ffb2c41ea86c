/*
 * Exposes the views of a list row: a date, notes, in and out amounts, a separator and its root,
 * plus the binding of an included selected-state layout. The two inflate methods build the row
 * from list_item_cashbook_transaction through the default binding component. No variables are
 * bound.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class CustomerListItemBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final SingleViewBinding selectedItemInclude;
    public final TextView textViewDate;
    public final TextView textViewInAmount;
    public final TextView textViewNotes;
    public final TextView textViewOutAmount;
    public final android.view.View viewSeparator;
    /** Primary Constructor. */
    public CustomerListItemBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , SingleViewBinding selectedItemInclude
        , TextView textViewDate
        , TextView textViewInAmount
        , TextView textViewNotes
        , TextView textViewOutAmount
        , android.view.View viewSeparator
        ) {
        // The 1 reserves one tracked field slot, which the implementing class's onFieldChange
        // treats as the included binding.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.selectedItemInclude = selectedItemInclude;
        this.textViewDate = textViewDate;
        this.textViewInAmount = textViewInAmount;
        this.textViewNotes = textViewNotes;
        this.textViewOutAmount = textViewOutAmount;
        this.viewSeparator = viewSeparator;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static CustomerListItemBinding inflate(android.view.LayoutInflater inflater) {
        // The row is inflated with no parent and is not attached, so the caller adds the returned
        // root to a container itself.
        return inflate(inflater, null, false);
    }

    public static CustomerListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.list_item_cashbook_transaction, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
