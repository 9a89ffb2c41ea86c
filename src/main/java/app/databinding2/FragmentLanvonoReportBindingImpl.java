/*
 * Binds a report screen layout of 22 mapped slots, one of them an included loader layout, to the
 * fields of its transaction-binding base. The public constructor maps the inflated view tree into
 * an array by id and include position. The private one casts array slots into the base fields,
 * links the included binding and marks everything dirty. Bindings here carry no variables:
 * executeBindings() clears dirtyFlags and forwards to the included layout, while onFieldChange()
 * can raise bit 1 for field 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tech.bazaar.talnevik.R;
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;

public final class FragmentLanvonoReportBindingImpl extends AbstractTransactionBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
  public static final SparseIntArray VIEW_INDEXES;
  public final FrameLayout rootLayout;

  public long dirtyFlags;

  static {
    ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(22);
    INCLUDED_LAYOUTS = includedLayouts;
    String[] strArr = {"loader_layout"};
    int[] iArr = {1};
    int[] iArr2 = {R.layout.loader_layout};
    // The loader layout is included inside the view at index 0 and fills slot 1 of the mapped
    // array. That is why the id map below starts at 2.
    includedLayouts.setIncludes(0, strArr, iArr, iArr2);
    SparseIntArray sparseIntArray = new SparseIntArray();
    VIEW_INDEXES = sparseIntArray;
    // Each id maps to its slot in the array mapBindings() fills. For example, amountCredit goes to
    // slot 13, which the private constructor passes as the first TextView to the base.
    sparseIntArray.put(R.id.toolbarCustomerDetails, 2);
    sparseIntArray.put(R.id.constraintLayoutFilter, 3);
    sparseIntArray.put(R.id.textViewStartDate, 4);
    sparseIntArray.put(R.id.verticalSeparator, 5);
    sparseIntArray.put(R.id.textViewEndDate, 6);
    sparseIntArray.put(R.id.horizontalSeparator, 7);
    sparseIntArray.put(R.id.textViewFilterOptions, 8);
    sparseIntArray.put(R.id.linearLayoutTransactionLabels, 9);
    sparseIntArray.put(R.id.textViewCustomerName, 10);
    sparseIntArray.put(R.id.amountDebit, 11);
    sparseIntArray.put(R.id.textViewCustomerAmount, 12);
    sparseIntArray.put(R.id.amountCredit, 13);
    sparseIntArray.put(R.id.viewSeparator, 14);
    sparseIntArray.put(R.id.frameLayoutTransactions, 15);
    sparseIntArray.put(R.id.recyclerViewTransaction, 16);
    sparseIntArray.put(R.id.buttonDownload, 17);
    sparseIntArray.put(R.id.buttonWhatsApp, 18);
    sparseIntArray.put(R.id.textViewWhatsApp, 19);
    sparseIntArray.put(R.id.linearLayoutEmptyState, 20);
    sparseIntArray.put(R.id.textViewShowAllEntries, 21);
  }

  public FragmentLanvonoReportBindingImpl(DataBindingComponent bindingComponent, View view) {
    // 22 is the array size: the root at 0, the include at 1 and ids at 2 through 21.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, INCLUDED_LAYOUTS, VIEW_INDEXES));
  }

  @Override // androidx.databinding.ViewDataBinding
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
    // There is no variable to push, so a pass only runs the included loader layout's pending
    // bindings.
    this.executeBindingsOn(loadingLayout);
  }

  @Override // androidx.databinding.ViewDataBinding
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout also counts, so this binding stays pending even when its
    // own dirtyFlags is 0.
    return this.loadingLayout.hasPendingBindings();
  }

  @Override // androidx.databinding.ViewDataBinding
  public final void invalidateAll() {
    synchronized (this) {
      // The full-rebind value is 2, kept apart from bit 1, which only onFieldChange() sets. The included
      // layout is reset along with this binding.
      this.dirtyFlags = 2L;
    }
    this.loadingLayout.invalidateAll();
    requestRebind();
  }

  private FragmentLanvonoReportBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
    // Slot indexes follow VIEW_INDEXES and the include position. For example, objArr[1] is the
    // loader binding, objArr[2] the toolbar and objArr[21] the AppCompatTextView.
    super(bindingComponent, view, (TextView) objArr[13], (TextView) objArr[11], (LinearLayout) objArr[17], (LinearLayout) objArr[18], (FrameLayout) objArr[15], (View) objArr[7], (LinearLayout) objArr[20], (LinearLayout) objArr[9], (LoadingBinding) objArr[1], (RecyclerView) objArr[16], (TextView) objArr[12], (TextView) objArr[10], (TextView) objArr[6], (TextView) objArr[8], (AppCompatTextView) objArr[21], (TextView) objArr[4], (LanvonoToolbarView) objArr[2], (View) objArr[5], (View) objArr[14]);
    // Non-zero, so the binding counts as pending before the first pass. invalidateAll() at the end narrows it
    // to 2.
    this.dirtyFlags = -1L;
    LoadingBinding loadingBinding = this.loadingLayout;
    if (loadingBinding != null) {
      // Links the included binding to this one as its container. A null include is skipped here.
      setContainedBinding(loadingBinding);
    }
    FrameLayout frameLayout = (FrameLayout) objArr[0];
    this.rootLayout = frameLayout;
    frameLayout.setTag(null);
    // Storing this binding under R.id.dataBinding on the root view lets
    // DataBindingUtil.getBinding() find it again from the view.
    view.setTag(R.id.dataBinding, this);
    // Runs last because invalidateAll() touches loadingLayout, which must already be assigned by super.
    invalidateAll();
  }

  @Override // androidx.databinding.ViewDataBinding
  public final boolean onFieldChange(int i, Object obj, int i2) {
    // Only field 0 with change id 0 marks bit 1. Any other field or id returns false, so no rebind
    // is requested for it.
    if (i != 0) {
      return false;
    }
    if (i2 != 0) {
      return false;
    }
    synchronized (this) {
      this.dirtyFlags |= 1L;
    }
    return true;
  }
}
