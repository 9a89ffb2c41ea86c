/*
 * Binds a check-box row layout with no variables or observed fields. The public constructor asks
 * ViewDataBinding.mapBindings for five view slots, with the root layout at slot 0 and the views
 * listed in VIEWS_WITH_IDS at slots 1 to 4. The private constructor then passes the typed views on
 * to the base binding. The only state is a dirty flag: invalidateAll sets it and executeBindings
 * clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.talnevik.R;

public final class CheckBoxItemBinding extends CheckableItemBaseBinding {

  /**
   * Maps each layout view id to its slot in the array that mapBindings returns. The array length
   * of 5 passed below must exceed the highest slot here, which is 4.
   */
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  /**
   * Holds the bits for pending rebinds and is guarded by this object's monitor. The initializer
   * sets all bits, then the constructor's invalidateAll replaces them with 0x1, and
   * executeBindings resets them to zero.
   */
  public long mDirtyFlags = -1L;

  static {
      VIEWS_WITH_IDS.put(R.id.back, 1);
      VIEWS_WITH_IDS.put(R.id.title, 2);
      VIEWS_WITH_IDS.put(R.id.checkBoxLayout, 3);
      VIEWS_WITH_IDS.put(R.id.checkBox, 4);
    }

  public CheckBoxItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    private CheckBoxItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The base constructor takes its arguments in the order slot 1 (back), slot 4 (checkBox),
      // slot 2 (title) and slot 0 (the root layout).
      super(bindingComponent, root, (ImageView) bindings[1]
          , (AppCompatCheckBox) bindings[4]
          , (TextView) bindings[2]
          , (ConstraintLayout) bindings[0]
          );
      ImageView back = (ImageView) bindings[1];
      AppCompatCheckBox checkBox = (AppCompatCheckBox) bindings[4];
      LinearLayout checkBoxLayout = (LinearLayout) bindings[3];
      // Clears the tag left on the root layout by inflation, because mapBindings has already
      // placed that view in slot 0.
      this.rootLayout.setTag(null);
      // Stores this binding on the root view so the view can lead back to its binding.
      root.setTag(R.id.dataBinding, this);
      // Marks the binding dirty and schedules its first binding pass.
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
