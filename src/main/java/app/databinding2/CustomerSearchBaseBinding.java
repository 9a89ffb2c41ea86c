/*
 * declares the views of a customer search screen and inflates that layout with the default binding
 * component. The views are an add button, a search view, an arrow image, a result list, and an
 * empty-state panel with its text. Nothing is bound: the parent constructor gets 0 as its
 * observed-field count and setVariable rejects every id.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tech.bazaar.talnevik.base.widget.LanvonoSearchView;

public abstract class CustomerSearchBaseBinding extends ViewDataBinding {

    public static final int bindingVersion = 0;
    public final LinearLayout addCustomerButton;
    public final LanvonoSearchView searchView;
    public final ImageView arrowImage;
    public final RecyclerView recyclerCustomers;
    public final ConstraintLayout layoutEmpty;
    public final TextView emptyText;

    /**
     * layoutEmpty comes before recyclerCustomers here, unlike the field order, so subclasses must
     * follow this parameter order.
     */
    public CustomerSearchBaseBinding(Object bindingComponent, View root, LinearLayout addCustomerButton, LanvonoSearchView searchView, ImageView arrowImage, ConstraintLayout layoutEmpty, RecyclerView recyclerCustomers, TextView emptyText) {
        super(bindingComponent, root, 0);
        this.addCustomerButton = addCustomerButton;
        this.searchView = searchView;
        this.arrowImage = arrowImage;
        this.layoutEmpty = layoutEmpty;
        this.recyclerCustomers = recyclerCustomers;
        this.emptyText = emptyText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // returns false for any id, since no variables are bound.
        return false;
    }

    /**
     * no parent and not attached; the caller adds the root view.
     */
    public static CustomerSearchBaseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomerSearchBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.fragment_search_customer, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
