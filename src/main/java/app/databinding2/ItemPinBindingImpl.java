/*
 * Binds a one-view item layout whose root is itself an AppCompatTextView. mapBindings is asked for
 * a single slot with no include or id tables, and slot 0 goes to the base binding as titleText.
 * With no variables or observed fields, invalidateAll only sets a dirty flag and schedules a pass
 * that clears it.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.talnevik.R;

public final class ItemPinBindingImpl extends TitleTextBaseBinding {

  public long mDirtyFlags = -1L;

  public ItemPinBindingImpl(DataBindingComponent bindingComponent, View root) {
      // One slot is enough because the root is the only bound view. A root of another type would
      // make this cast fail.
      super(bindingComponent, root, (AppCompatTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
          );
      // Clears the inflation tag on the root text view now that it has been mapped.
      this.titleText.setTag(null);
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
