/*
 * Binds an empty-state layout with no variables or observed fields. mapBindings fills five slots,
 * with the root ConstraintLayout at slot 0 and the id'd views at slots 1 to 4 as listed in
 * VIEWS_WITH_IDS. The two image views and the text view go to the image-and-text base binding. The
 * only state is a dirty flag, which invalidateAll sets and executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.talnevik.R;

public final class EmptyDataBinding extends ImageTextBaseBinding {

  /**
   * Gives the slot numbers 1 to 4 for the layout's id'd views, while slot 0 is kept for the root.
   * The highest slot must stay below the 5 passed to mapBindings.
   */
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  /**
   * Holds the pending-rebind bits under this object's monitor: 0x1 after invalidateAll and zero
   * after executeBindings.
   */
  public long mDirtyFlags = -1L;

  static {
      VIEWS_WITH_IDS.put(R.id.guideline2, 1);
      VIEWS_WITH_IDS.put(R.id.imageViewEmptyData, 2);
      VIEWS_WITH_IDS.put(R.id.textViewEmptyData, 3);
      VIEWS_WITH_IDS.put(R.id.imageViewArrow, 4);
    }

  public EmptyDataBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    private EmptyDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Passes slot 4 (imageViewArrow), then slot 2 (imageViewEmptyData), then slot 3
      // (textViewEmptyData), in the order the base constructor expects.
      super(bindingComponent, root, (ImageView) bindings[4]
          , (ImageView) bindings[2]
          , (TextView) bindings[3]
          );
      Guideline guideline2 = (Guideline) bindings[1];
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Stores this binding on the root view so the view can lead back to it, and then
      // invalidateAll schedules the first pass.
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
  }

  @Override
  public final void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0L;
      }
  }

  @Override
  public final boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public final void invalidateAll() {
      synchronized(this) {
              mDirtyFlags = 0x1L;
          }
          requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }
}
