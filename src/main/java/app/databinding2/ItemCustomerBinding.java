/*
 * Concrete AccountItemBinding that finds seven views by id in an inflated item layout and hands
 * them to the superclass constructor. It tracks one dirty bit that executeBindings() clears
 * without setting any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.easykhata.R;

public final class ItemCustomerBinding extends AccountItemBinding {

  
  
  
  /**
   * The slots are textViewInitials 1, customerImage 2, textViewCustomerName 3,
   * textViewCollectionAmount 4, textViewDate 5 and viewSeparator 6. Slot 0 is the root, cast to
   * ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.textViewInitials,1);
    sparseIntArray.put(R.id.customerImage,2);
    sparseIntArray.put(R.id.textViewCustomerName,3);
    sparseIntArray.put(R.id.textViewCollectionAmount,4);
    sparseIntArray.put(R.id.textViewDate,5);
    sparseIntArray.put(R.id.viewSeparator,6);
  }
  /**
   * Starts at -1 (all bits set), but invalidateAll() in the constructor replaces it with 1 before construction
   * ends.
   */
  public long mDirtyFlags = -1;

  public ItemCustomerBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ItemCustomerBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Arguments follow the superclass's own order. It begins with root and the slot 6 separator,
    // passes slot 0 as the ConstraintLayout and ends with bindingComponent.
    super(root, (View) bindings[6], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[1], (ConstraintLayout) bindings[0], bindingComponent);
    // rootLayout is inherited. Its plain tag is cleared before root gets the keyed
    // R.id.dataBinding tag.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
        invalidateAll();
    
  }

  @Override
  public void executeBindings() {
            synchronized(this) {
                    mDirtyFlags = 0;
            }
  }
  @Override
  public boolean hasPendingBindings() {
            synchronized(this) {
                // Any nonzero value counts, including the starting -1, though the constructor has
                // already replaced that with 1.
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
    // No local field is observed here, so every localFieldId returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  
  
}
