/*
 * Builds a ContactsBinding by looking up five views by id in an inflated tree and passing them to
 * the superclass. It tracks one dirty bit that carries no data: executeBindings() only clears it,
 * because no view values are set here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tech.bazaar.easykhata.R;
import com.tech.bazaar.talnevik.base.widget.LanvonoSearchView;
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;

public final class ContactsBindingImpl extends ContactsBinding {

  
  
  
  /**
   * Maps each view id to its slot in the array from mapBindings. For example, contactSearch goes
   * to slot 2, which the private constructor passes on as searchView. Slot 0 is not listed here
   * and is read as the root ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.toolbarContacts,1);
    sparseIntArray.put(R.id.contactSearch,2);
    sparseIntArray.put(R.id.imageAdd,3);
    sparseIntArray.put(R.id.textViewAddNewCustomer,4);
    sparseIntArray.put(R.id.recyclerViewContacts,5);
  }
  /**
   * Starts at -1, but invalidateAll() in the constructor replaces it with 1 before construction ends.
   */
  public long mDirtyFlags = -1;

  public ContactsBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    // The 6 sizes the array for slots 0 through 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ContactsBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Slots are passed in the superclass's parameter order, not in slot order: 2, 3, 5, 4 and 1
    // become searchView, addImage, recyclerView, addCustomerText and toolbar.
    super((androidx.databinding.DataBindingComponent)bindingComponent, root, (LanvonoSearchView) bindings[2],(ImageView) bindings[3],(RecyclerView) bindings[5],(TextView) bindings[4],(LanvonoToolbarView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The keyed tag under R.id.dataBinding sits apart from the plain tag cleared on the line
    // above, so setting it does not undo that clear.
    root.setTag(R.id.dataBinding, this);
        invalidateAll();
    
  }

  @Override
  public void executeBindings() {
            synchronized(this) {
                    // No view is touched, so a rebind pass only ends the pending state.
                    mDirtyFlags = 0;
            }
  }
  @Override
  public boolean hasPendingBindings() {
            synchronized(this) {
                // True from construction until the first executeBindings(), and again after each
                // invalidateAll().
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
  }
  public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 1;
            }
            requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  
  
}
