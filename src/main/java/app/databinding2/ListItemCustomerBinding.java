/*
 * Abstract binding for a customer list row: name, amount and initials text views, an image, a
 * separator view and an included selection layout held as a nested SingleViewBinding. The
 * constructor stores the views, including the nested binding, and reserves one observed field. The
 * static inflate builds a row for a given parent without attaching it, so adding it to the parent
 * is left to the caller.
 */
package app.databinding2;

import android.view.View;


public abstract class ListItemCustomerBinding extends androidx.databinding.ViewDataBinding {
  // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView customerImage;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout customerListRoot;
    /**
     * This is the nested binding of the included layout, not a plain view; the Impl forwards
     * invalidation and execution to it.
     */
    @androidx.annotation.NonNull
    public final app.databinding2.SingleViewBinding selectedItem;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewCustomerAmount;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewCustomerName;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewInitials;
    @androidx.annotation.NonNull
    public final android.view.View viewSeparator;

    public ListItemCustomerBinding(Object _bindingComponent, View _root,
        android.widget.ImageView customerImage, androidx.constraintlayout.widget.ConstraintLayout customerListRoot,
        app.databinding2.SingleViewBinding selectedItem, android.widget.TextView textViewCustomerAmount,
        android.widget.TextView textViewCustomerName, android.widget.TextView textViewInitials,
        android.view.View viewSeparator) {
        // One local field slot, id 0, which ListItemCustomerBindingImpl uses to react to changes
        // in selectedItem.
        super(_bindingComponent, _root, 1);
        this.customerImage = customerImage;
        this.customerListRoot = customerListRoot;
        this.selectedItem = selectedItem;
        this.textViewCustomerAmount = textViewCustomerAmount;
        this.textViewCustomerName = textViewCustomerName;
        this.textViewInitials = textViewInitials;
        this.viewSeparator = viewSeparator;
    }


    /**
     * Passes a null component instead of the default one. Because attachToRoot is false, group
     * only supplies layout params and the row is not added to it.
     */
    public static app.databinding2.ListItemCustomerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        android.view.ViewGroup group) {
        // The cast assumes the layout maps to a ListItemCustomerBinding; any other binding class
        // throws ClassCastException.
        return (app.databinding2.ListItemCustomerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.list_item_customer, group, false, null);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
