/*
 * Binds a list screen with a toolbar and an included empty-state layout. LAYOUT_INCLUDES places
 * the include's binding in slot 1 and VIEWS_WITH_IDS gives slots 2 to 10 to id'd views.
 * mapBindings therefore fills 11 slots, with the root CoordinatorLayout at slot 0. The included
 * binding is registered as the child emptyData, and binding passes, pending checks and
 * invalidation all pass through to it. Changes it reports set bit 0x1 of this binding's flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tech.bazaar.talnevik.R;
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;

public final class RecycleBinBinding extends ToolbarListBaseBinding {

  /**
   * The include table is sized to the 11 binding slots.
   */
  public static final ViewDataBinding.IncludedLayouts LAYOUT_INCLUDES = new ViewDataBinding.IncludedLayouts(11);

  public static final SparseIntArray VIEWS_WITH_IDS;

  /**
   * Bit 0x1 marks a change reported by emptyData, and bit 0x2 is the full-refresh bit set by
   * invalidateAll.
   */
  public long mDirtyFlags = -1L;

  static {
    final String[] includeStringIds = {
        "layout_recycle_bin_empty"
    };
    final int[] includeLayoutIds = {
        R.layout.layout_recycle_bin_empty
    };
    // The empty-state include sits under the root in slot 0, and its binding is stored in slot 1,
    // which is cast below to EmptyStateBaseBinding.
    LAYOUT_INCLUDES.setIncludes(0, includeStringIds, new int[]{1}, includeLayoutIds);
    // Slots 2 to 10 hold id'd views, and the highest slot, 10, fits within the 11 passed to
    // mapBindings.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.appBarLayout, 2);
    VIEWS_WITH_IDS.put(R.id.toolbar, 3);
    VIEWS_WITH_IDS.put(R.id.archiveToolbar, 4);
    VIEWS_WITH_IDS.put(R.id.collapsingToolbarLayout, 5);
    VIEWS_WITH_IDS.put(R.id.layoutRecycleInfo, 6);
    VIEWS_WITH_IDS.put(R.id.recycleBin, 7);
    VIEWS_WITH_IDS.put(R.id.heading, 8);
    VIEWS_WITH_IDS.put(R.id.description, 9);
    VIEWS_WITH_IDS.put(R.id.recyclerViewArchived, 10);
  }

  public RecycleBinBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, LAYOUT_INCLUDES, VIEWS_WITH_IDS));
    }

    private RecycleBinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor receives slot 4 (the archive toolbar), slot 1 (the included binding),
    // slot 6 (the info layout) and slot 10 (the list).
    super(bindingComponent, root, (LanvonoToolbarView) bindings[4], (EmptyStateBaseBinding) bindings[1], (ConstraintLayout) bindings[6], (RecyclerView) bindings[10]);
    AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
    LanvonoToolbarView archiveToolbar = (LanvonoToolbarView) bindings[4];
    CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[5];
    TextView description = (TextView) bindings[9];
    TextView heading = (TextView) bindings[8];
    EmptyStateBaseBinding emptyLayout = (EmptyStateBaseBinding) bindings[1];
    ConstraintLayout layoutRecycleInfo = (ConstraintLayout) bindings[6];
    ImageView recycleBin = (ImageView) bindings[7];
    RecyclerView recyclerViewArchived = (RecyclerView) bindings[10];
    Toolbar toolbar = (Toolbar) bindings[3];
    // Attaches the included binding as a child so that its rebinds run through this binding. The
    // attach is skipped if the slot was left null.
    if (this.emptyData != null) {
      setContainedBinding(this.emptyData);
    }
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view, and then invalidateAll schedules the first pass for
    // the binding and its child.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clears this binding's own flags under the lock, then runs any pending bindings of the
      // included empty-state binding.
      mDirtyFlags = 0L;
    }
    executeBindingsOn(emptyData);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending child keeps this binding pending even when its own flags are zero.
    if (emptyData.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets the refresh bit and invalidates the child as well, so one call marks both before
        // requestRebind schedules the pass.
        mDirtyFlags = 0x2L;
    }
    emptyData.invalidateAll();
    requestRebind();
  }

  // Marks the dirty flag when the included empty-state binding changes.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only local field 0 is observed, so any other id returns false at once. For field 0 only
    // fieldId 0 counts as a change: for example, flags of 0x0 become 0x1 and true is returned,
    // while any other fieldId returns false.
    if (localFieldId != 0) {
      return false;
    }
    EmptyStateBaseBinding changedEmptyData = (EmptyStateBaseBinding) object;
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          changed = true;
      }
    }
    return changed;
  }
}
