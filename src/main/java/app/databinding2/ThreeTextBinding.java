/*
 * Concrete SummaryRowBinding that finds three text views and a root LinearLayout by id and passes
 * them to the superclass. It keeps one dirty bit that executeBindings() clears without setting any
 * text.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.easykhata.R;

public final class ThreeTextBinding extends SummaryRowBinding {

  
  
  
  /**
   * The ids map as firstText 1, secondText 2 and thirdText 3. Slot 0 is the root, cast to
   * LinearLayout.
   */
  public static final SparseIntArray sViewsWithIds;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.firstText,1);
    sparseIntArray.put(R.id.secondText,2);
    sparseIntArray.put(R.id.thirdText,3);
  }
  /**
   * Starts at -1, but invalidateAll() in the constructor replaces it with 1 before construction ends.
   */
  public long mDirtyFlags = -1;

  public ThreeTextBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    // The 4 covers slots 0 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ThreeTextBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // In the superclass's argument order, the root from slot 0 goes second, between the first and
    // second text views.
    super((androidx.databinding.DataBindingComponent)bindingComponent, root, (TextView) bindings[1],(LinearLayout) bindings[0],(TextView) bindings[2],(TextView) bindings[3]);
    // row is inherited. Its plain tag is cleared before root gets the keyed binding tag.
    this.row.setTag(null);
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
                // Nonzero from the constructor's invalidateAll() until the first
                // executeBindings().
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
  }
  public void invalidateAll() {
            synchronized(this) {
                    // Replacing rather than OR-ing is enough here, because 1 is the only bit.
                    mDirtyFlags = 1;
            }
            requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Every local field id returns false, so a field change never triggers a rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  
  
}
