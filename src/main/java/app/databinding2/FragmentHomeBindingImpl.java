/*
 * Binds the home list screen, whose views contain three included layouts. The static block fills
 * LAYOUT_INCLUDES with the slot each include's binding goes to, and fills VIEWS_WITH_IDS with
 * slots 6 to 23 for id'd views. mapBindings returns 24 slots, which the private constructor casts
 * and hands to the base binding. The included bindings loaderState, headerLayout and loaderLayout
 * are registered as children, so invalidateAll, executeBindings and hasPendingBindings reach them
 * after handling this binding's own flags. Change reports from those children arrive in
 * onFieldChange under local field ids 0, 1 and 2.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tech.bazaar.talnevik.R;
import com.tech.bazaar.talnevik.base.widget.LanvonoAmountView;
import com.tech.bazaar.talnevik.base.widget.LanvonoSearchView;
import com.tech.bazaar.talnevik.base.widget.KhataBottomButton;

public final class FragmentHomeBindingImpl extends ListScreenBaseBinding {

  /**
   * The include table is sized to the 24 binding slots. Each setIncludes entry is keyed by the
   * slot of the view that contains the include.
   */
  public static final ViewDataBinding.IncludedLayouts LAYOUT_INCLUDES = new ViewDataBinding.IncludedLayouts(24);

  public static final SparseIntArray VIEWS_WITH_IDS;

  /**
   * Bits 0x1, 0x2 and 0x4 record changes reported through local fields 0, 1 and 2, and bit 0x8 is
   * this binding's own full-refresh bit set by invalidateAll.
   */
  public long mDirtyFlags = -1L;

  /**
   * The root FrameLayout, taken from slot 0.
   */
  public final FrameLayout mboundView0;

  static {
    final String[] includeStringIds = {
        "loader_layout"
    };
    final int[] includeLayoutIds = {
        R.layout.loader_layout
    };
    // The loader_layout include sits under the view in slot 0, and its binding is stored in slot
    // 5.
    LAYOUT_INCLUDES.setIncludes(0, includeStringIds, new int[]{5}, includeLayoutIds);
    final String[] includeStringIds_1 = {
        "layout_business_name_and_sync_view"
    };
    final int[] includeLayoutIds_1 = {
        R.layout.layout_business_name_and_sync_view
    };
    // The business-name include sits under the view in slot 1, and its binding lands in slot 3,
    // which the constructor casts to BackupStatusViewBinding.
    LAYOUT_INCLUDES.setIncludes(1, includeStringIds_1, new int[]{3}, includeLayoutIds_1);
    final String[] includeStringIds_2 = {
        "layout_home_empty"
    };
    final int[] includeLayoutIds_2 = {
        R.layout.layout_home_empty
    };
    // The empty-state include sits under the view in slot 2 and fills slot 4.
    LAYOUT_INCLUDES.setIncludes(2, includeStringIds_2, new int[]{4}, includeLayoutIds_2);
    // Slots 0 to 5 are taken by the root, two tagged layouts and three includes, so id'd views
    // start at slot 6. The highest slot, 23, fits within the 24 passed to mapBindings.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.appbar, 6);
    VIEWS_WITH_IDS.put(R.id.collapsingToolbar, 7);
    VIEWS_WITH_IDS.put(R.id.adView, 8);
    VIEWS_WITH_IDS.put(R.id.debitAmountLayout, 9);
    VIEWS_WITH_IDS.put(R.id.creditAmountLayout, 10);
    VIEWS_WITH_IDS.put(R.id.experimentBanner, 11);
    VIEWS_WITH_IDS.put(R.id.lanvonoHomeSearch, 12);
    VIEWS_WITH_IDS.put(R.id.imageViewFilter, 13);
    VIEWS_WITH_IDS.put(R.id.pdfReport, 14);
    VIEWS_WITH_IDS.put(R.id.viewFilterIndicator, 15);
    VIEWS_WITH_IDS.put(R.id.nestedScrollView, 16);
    VIEWS_WITH_IDS.put(R.id.swipeRefreshLayoutCustomers, 17);
    VIEWS_WITH_IDS.put(R.id.recyclerViewCustomer, 18);
    VIEWS_WITH_IDS.put(R.id.guideline, 19);
    VIEWS_WITH_IDS.put(R.id.textViewNoResult, 20);
    VIEWS_WITH_IDS.put(R.id.textViewShowAllEntries, 21);
    VIEWS_WITH_IDS.put(R.id.buttonAddCustomer, 22);
    VIEWS_WITH_IDS.put(R.id.buttonSyncData, 23);
  }

  public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, LAYOUT_INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3, 4 and 5 hold included bindings rather than views. The casts here to
    // BackupStatusViewBinding, ImageTextBaseBinding and LoadingBinding must therefore agree with
    // the include table above.
    super(bindingComponent, root, (AdView) bindings[8], (BackupStatusViewBinding) bindings[3], (KhataBottomButton) bindings[22], (KhataBottomButton) bindings[23], (CollapsingToolbarLayout) bindings[7], (LanvonoAmountView) bindings[10], (LanvonoAmountView) bindings[9], (ComposeView) bindings[11], (ImageView) bindings[13], (LanvonoSearchView) bindings[12], (ImageTextBaseBinding) bindings[4], (LoadingBinding) bindings[5], (ImageView) bindings[14], (RecyclerView) bindings[18], (SwipeRefreshLayout) bindings[17], (TextView) bindings[20], (TextView) bindings[21], (View) bindings[15]);
    AdView adView = (AdView) bindings[8];
    AppBarLayout appbar = (AppBarLayout) bindings[6];
    BackupStatusViewBinding backupStatusBar = (BackupStatusViewBinding) bindings[3];
    KhataBottomButton buttonAddCustomer = (KhataBottomButton) bindings[22];
    KhataBottomButton buttonSyncData = (KhataBottomButton) bindings[23];
    CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[7];
    LanvonoAmountView creditAmountLayout = (LanvonoAmountView) bindings[10];
    LanvonoAmountView debitAmountLayout = (LanvonoAmountView) bindings[9];
    ComposeView experimentBanner = (ComposeView) bindings[11];
    Guideline guideline = (Guideline) bindings[19];
    ImageView imageViewFilter = (ImageView) bindings[13];
    LanvonoSearchView lanvonoHomeSearch = (LanvonoSearchView) bindings[12];
    ImageTextBaseBinding emptyLayout = (ImageTextBaseBinding) bindings[4];
    LoadingBinding loadingLayout = (LoadingBinding) bindings[5];
    NestedScrollView nestedScrollView = (NestedScrollView) bindings[16];
    // Each included binding is attached as a child so that its rebinds run through this binding.
    // The null checks skip any slot that mapBindings left empty.
    if (this.loaderState != null) {
      setContainedBinding(this.loaderState);
    }
    if (this.headerLayout != null) {
      setContainedBinding(this.headerLayout);
    }
    if (this.loaderLayout != null) {
      setContainedBinding(this.loaderLayout);
    }
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the inflation tags on the root and on the layouts in slots 1 and 2, because those
    // views have already been mapped.
    this.mboundView0.setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    ((ConstraintLayout) bindings[2]).setTag(null);
    // Stores this binding on the root view, and then invalidateAll schedules the first pass for
    // the whole tree.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Clears this binding's own flags under the lock, then runs the pending bindings of each of
    // the three included bindings in turn.
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    executeBindingsOn(loaderState);
    executeBindingsOn(headerLayout);
    executeBindingsOn(loaderLayout);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending child makes the whole screen pending even when this binding's own flags are zero.
    if (loaderState.hasPendingBindings()) {
        return true;
    }
    if (headerLayout.hasPendingBindings()) {
        return true;
    }
    if (loaderLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x8, which is separate from the three child-change bits. It then invalidates
        // each child too, so a single call refreshes the whole tree before requestRebind schedules
        // the pass.
        mDirtyFlags = 0x8L;
    }
    loaderState.invalidateAll();
    headerLayout.invalidateAll();
    loaderLayout.invalidateAll();
    requestRebind();
  }

  // Marks the dirty flag of the included binding that reported a change.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is handled inline with bit 0x1, while fields 1 and 2 go to helpers that set
    // 0x2 and 0x4, and any other id returns false. In every case only fieldId 0 counts as a
    // change. For example, local field 2 with fieldId 0 sets 0x4 and returns true, but with
    // fieldId 3 it returns false and leaves the flags alone.
    switch (localFieldId) {
      case 0 :
        ImageTextBaseBinding changedLoaderState = (ImageTextBaseBinding) object;
        boolean changed = false;
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
              changed = true;
          }
        }
        return changed;
      case 1 :
        BackupStatusViewBinding changedHeaderLayout = (BackupStatusViewBinding) object;
        return onChangeHeaderLayoutSyncDate(fieldId);
      case 2 :
        LoadingBinding changedLoaderLayout = (LoadingBinding) object;
        return onChangeLoaderLayout(fieldId);
    }
    return false;
  }

  /**
   * Records a change from local field 1 by setting bit 0x2 under the lock. Any fieldId other than
   * 0 returns false and changes nothing.
   */
  public final boolean onChangeHeaderLayoutSyncDate(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Records a change from local field 2 by setting bit 0x4 under the lock. Any fieldId other than
   * 0 returns false and changes nothing.
   */
  public final boolean onChangeLoaderLayout(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
}
