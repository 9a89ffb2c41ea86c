/*
 * Maps a list row's views and an included separator layout, the SingleViewBinding in
 * statusInclude. The row declares no variables, so each pass only clears flags and forwards work
 * to the include. The constructor maps 6 slots, links the include and invalidates both bindings.
 * Pending state is the union of this binding's bits and the include's.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.talnevik.R;

public final class ListItemSelectBusinessBindingImpl extends StatusCardBaseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    // The list_item_view_separator include fills slot 1 inside the root at slot 0; slots 2 to 5
    // come from ids.
    includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    includedLayouts.setIncludes(0, new String[]{"list_item_view_separator"}, new int[]{1}, new int[]{R.layout.list_item_view_separator});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.ivCheck, 2);
    viewsWithIds.put(R.id.businessName, 3);
    viewsWithIds.put(R.id.verticalSeparator, 4);
    viewsWithIds.put(R.id.ivDelete, 5);
  }

  /**
   * Bits are 0x1 include changed and 0x2 full invalidation; each executeBindings resets them to 0.
   */
  public long mDirtyFlags = -1;

  public ListItemSelectBusinessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
  }

  private ListItemSelectBusinessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[3], (ConstraintLayout) bindings[0], (ImageView) bindings[2], (ImageView) bindings[5], (SingleViewBinding) bindings[1], (View) bindings[4]);
    this.contentLayout.setTag(null);
    // links the included layout's binding back to this one
    ViewDataBinding includedBinding = this.statusInclude;
    if (includedBinding != null) {
        setContainedBinding(includedBinding);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Applies the include's pending bindings, since this binding has none of its own to write.
    executeBindingsOn(statusInclude);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (statusInclude.hasPendingBindings()) {
        {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 makes hasPendingBindings report true until the next pass, and the include is
        // invalidated as well.
        mDirtyFlags = 2;
    }
    statusInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeStatusInclude((SingleViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStatusInclude(SingleViewBinding object, int fieldId) {
    // Only fieldId 0 sets 0x1; returning true schedules a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }


}
