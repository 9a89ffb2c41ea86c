/*
 * A concrete binding for a sync-status layout whose ConstraintLayout root has four mapped
 * children. Its constructors map the inflated tree by id and pass the root and three of the
 * children to AbstractEmptyStateBinding. They then register the binding on the root view and queue
 * a first rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.talnevik.R;

/**
 * This binding has no variables or observed fields. onFieldChange() never reports a change, and executeBindings() only
 * clears the flags.
 */
public final class SyncStatusBinding extends AbstractEmptyStateBinding {
  public static final SparseIntArray VIEW_INDEXES;
  public long dirtyFlags;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    VIEW_INDEXES = sparseIntArray;
    // Slot 2 (textViewLastBackupTitle) is mapped but not passed to the base constructor.
    sparseIntArray.put(R.id.imageViewSyncStatus, 1);
    sparseIntArray.put(R.id.textViewLastBackupTitle, 2);
    sparseIntArray.put(R.id.textViewLastBackupDate, 3);
    sparseIntArray.put(R.id.textViewSyncStatus, 4);
  }

  public SyncStatusBinding(DataBindingComponent bindingComponent, View view) {
    // 5 slots: the root at 0 plus the four ids above. The null means no included layouts.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_INDEXES));
  }

  @Override // androidx.databinding.ViewDataBinding
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override // androidx.databinding.ViewDataBinding
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override // androidx.databinding.ViewDataBinding
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override // androidx.databinding.ViewDataBinding
  public final boolean onFieldChange(int i, Object obj, int i2) {
    return false;
  }

  private SyncStatusBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
    // Slots arrive in the order 0, 1, 3, 4: the root, the sync image, the last backup date and the
    // sync status text.
    super(bindingComponent, view, (ConstraintLayout) objArr[0], (ImageView) objArr[1], (TextView) objArr[3], (TextView) objArr[4]);
    // -1 holds the pending state until invalidateAll() resets the flags to 1 and requests the
    // first pass.
    this.dirtyFlags = -1L;
    this.rootLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
