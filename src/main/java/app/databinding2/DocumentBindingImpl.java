/*
 * Builds a DocumentBinding from an inflated tree by mapping three view ids to array slots and
 * passing the found views to the superclass. It keeps a single dirty bit that executeBindings()
 * clears without updating any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jsibbold.zoomage.ZoomageView;
import com.tech.bazaar.easykhata.R;
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;

public final class DocumentBindingImpl extends DocumentBinding {

  
  
  
  /**
   * imageDocument goes to slot 1, which becomes documentImage, toolbar goes to slot 2, and
   * buttonRemove goes to slot 3, which becomes deleteButton. Slot 0 is read as the root
   * ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.imageDocument,1);
    sparseIntArray.put(R.id.toolbar,2);
    sparseIntArray.put(R.id.buttonRemove,3);
  }
  /**
   * Starts at -1, but invalidateAll() in the constructor replaces it with 1 before construction ends.
   */
  public long mDirtyFlags = -1;

  public DocumentBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    // The 4 covers slots 0 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DocumentBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super((androidx.databinding.DataBindingComponent)bindingComponent, root, (TextView) bindings[3],(ZoomageView) bindings[1],(LanvonoToolbarView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under the R.id.dataBinding key, which is separate from the
    // unkeyed tag cleared above.
    root.setTag(R.id.dataBinding, this);
        // Leaves mDirtyFlags at 1 and schedules a rebind, so hasPendingBindings() stays true until
        // that pass runs.
        invalidateAll();
    
  }

  @Override
  public void executeBindings() {
            synchronized(this) {
                    // Taking the lock keeps this reset from interleaving with invalidateAll()
                    // setting the flag on another thread.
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
  public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 1;
            }
            requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // The superclass passes 0 local fields, so every id falls to default and returns false, and no
    // rebind is requested.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  
  
}
