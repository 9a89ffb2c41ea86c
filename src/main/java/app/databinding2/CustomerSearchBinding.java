/*
 * fills the customer search base class from an inflated view tree. mapBindings finds the views
 * listed in viewIds and stores them in a seven-slot array, with the root at slot 0. The private
 * constructor casts each slot to its view type and passes it to the base in that class's parameter
 * order. The dirty-flag methods only track whether a rebind is pending, as no data is bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tech.bazaar.talnevik.R;
import com.tech.bazaar.talnevik.base.widget.LanvonoSearchView;

public final class CustomerSearchBinding extends CustomerSearchBaseBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // each slot number is the index the private constructor reads, so changing one here means
        // changing the matching cast below.
        viewIds.put(R.id.customerSearch, 1);
        viewIds.put(R.id.recyclerViewSearchCustomer, 2);
        viewIds.put(R.id.layoutEmpty, 3);
        viewIds.put(R.id.textViewEmptyData, 4);
        viewIds.put(R.id.imageViewArrow, 5);
        viewIds.put(R.id.buttonAddCustomer, 6);
    }

    public long dirtyFlags = -1;

    public CustomerSearchBinding(DataBindingComponent component, View root) {
        // seven slots: the root plus the six ids mapped above.
        this(component, root, mapBindings(component, root, 7, null, viewIds));
    }

    private CustomerSearchBinding(DataBindingComponent component, View root, Object[] ids) {
        // for example, R.id.buttonAddCustomer sits in slot 6 and is passed first, as
        // addCustomerButton, while R.id.layoutEmpty in slot 3 is passed fourth.
        super(component, root, (LinearLayout) ids[6], (LanvonoSearchView) ids[1], (ImageView) ids[5], (ConstraintLayout) ids[3], (RecyclerView) ids[2], (TextView) ids[4]);
        ((ConstraintLayout) ids[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // marks the binding dirty and requests a rebind, so the first pass runs even though it
        // changes no view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int mLocalFieldId, Object object, int localId) {

        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
