/*
 * Concrete ContainerBinding that looks up the inflated views by id, clears the root layout's tag
 * and registers itself on the root view. It tracks a single dirty bit that executeBindings()
 * clears without setting any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.easykhata.R;

public final class NavHostBinding extends ContainerBinding {

  
  
  
  public static final SparseIntArray sViewsWithIds;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.fragmentNavigation,1);
  }
  /**
   * Starts at -1, with every bit set, and the constructor's invalidateAll() replaces it with 1.
   */
  public long mDirtyFlags = -1;

  public NavHostBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    // The 2 covers slot 0, the root ConstraintLayout, and slot 1 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private NavHostBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // ContainerBinding takes no views, so only the component and the root are passed up.
    super(bindingComponent, root);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
  }
  /**
   * Sets the single dirty bit, so hasPendingBindings() returns true until executeBindings() clears it.
   */
  public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 1;
            }
            requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Every localFieldId reaches default and returns false, so no rebind is requested from here.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  
  
}
