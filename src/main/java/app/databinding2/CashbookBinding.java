/*
 * Binds a FrameLayout-rooted screen to a CashbookViewModel. It copies the balance and cash-in-hand
 * text of the CashbookState held in the view model's ObservableField into two TextViews. The
 * constructor maps 28 view slots, links summaryInclude and calls invalidateAll. setViewModel and
 * observed changes then set bits in mDirtyFlags and request a rebind, and executeBindings consumes
 * those bits. Each pass ends by running summaryInclude's pending bindings, so parent and child
 * refresh together.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import cashbook.CashbookState;
import com.tech.bazaar.talnevik.R;
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;
import com.tech.bazaar.talnevik.cashbook.viewmodel.CashbookViewModel;

public final class CashbookBinding extends CashbookBaseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    // Slot 0 holds one include, and the loader_layout layout fills slot 3. The 28 is the slot
    // count, indices 0 to 27.
    includedLayouts = new ViewDataBinding.IncludedLayouts(28);
    includedLayouts.setIncludes(0, new String[]{"loader_layout"}, new int[]{3}, new int[]{R.layout.loader_layout});
    // Maps view ids to slots so mapBindings can place views that carry only an id. Slots 0 to 2
    // have no entry here and are found through their binding tags.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.toolbar, 4);
    viewsWithIds.put(R.id.constraintLayoutFilter, 5);
    viewsWithIds.put(R.id.imageViewFilterOptions, 6);
    viewsWithIds.put(R.id.layoutFilter, 7);
    viewsWithIds.put(R.id.textViewStartDate, 8);
    viewsWithIds.put(R.id.verticalSeparator, 9);
    viewsWithIds.put(R.id.textViewEndDate, 10);
    viewsWithIds.put(R.id.recordBalanceLayout, 11);
    viewsWithIds.put(R.id.totalInLayout, 12);
    viewsWithIds.put(R.id.textViewTotalIn, 13);
    viewsWithIds.put(R.id.textViewTotalInAmount, 14);
    viewsWithIds.put(R.id.totalOutLayout, 15);
    viewsWithIds.put(R.id.textViewTotalOut, 16);
    viewsWithIds.put(R.id.textViewTotalOutAmount, 17);
    viewsWithIds.put(R.id.netBalanceLayout, 18);
    viewsWithIds.put(R.id.textViewNetBalance, 19);
    viewsWithIds.put(R.id.textViewNetBalanceAmount, 20);
    viewsWithIds.put(R.id.linearLayoutTransactionLabels, 21);
    viewsWithIds.put(R.id.viewSeparator, 22);
    viewsWithIds.put(R.id.swipeRefreshLayoutTransactions, 23);
    viewsWithIds.put(R.id.recyclerViewTransaction, 24);
    viewsWithIds.put(R.id.buttonDownload, 25);
    viewsWithIds.put(R.id.linearLayoutEmptyState, 26);
    viewsWithIds.put(R.id.textViewShowAllEntries, 27);
  }

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Pending-change bits are 0x1 uiState changed, 0x2 loader changed, 0x4 view model replaced and
   * 0x8 full invalidation. The starting -1 is replaced by 8 in the constructor's invalidateAll.
   */
  public long mDirtyFlags = -1;

  public CashbookBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includedLayouts, viewsWithIds));
  }

  private CashbookBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[25], (ImageView) bindings[6], (LinearLayout) bindings[26], (LoadingBinding) bindings[3], (RecyclerView) bindings[24], (SwipeRefreshLayout) bindings[23], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[10], (TextView) bindings[20], (AppCompatTextView) bindings[27], (TextView) bindings[8], (TextView) bindings[14], (TextView) bindings[17], (LanvonoToolbarView) bindings[4], (View) bindings[9], (View) bindings[22]);
    ConstraintLayout constraintLayoutFilter = (ConstraintLayout) bindings[5];
    ConstraintLayout layoutFilter = (ConstraintLayout) bindings[7];
    LinearLayout linearLayoutTransactionLabels = (LinearLayout) bindings[21];
    ConstraintLayout netBalanceLayout = (ConstraintLayout) bindings[18];
    ConstraintLayout recordBalanceLayout = (ConstraintLayout) bindings[11];
    TextView textViewNetBalance = (TextView) bindings[19];
    TextView textViewTotalIn = (TextView) bindings[13];
    TextView textViewTotalOut = (TextView) bindings[16];
    ConstraintLayout totalInLayout = (ConstraintLayout) bindings[12];
    ConstraintLayout totalOutLayout = (ConstraintLayout) bindings[15];
    // links the included layout's binding back to this one
    ViewDataBinding includedBinding = this.summaryInclude;
    if (includedBinding != null) {
        setContainedBinding(includedBinding);
    }
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the binding tags left from inflation, so each view's tag is free once mapping is
    // done.
    this.rootLayout.setTag(null);
    this.balanceText.setTag(null);
    this.creditText.setTag(null);
    // Lets a lookup from the root view, such as DataBindingUtil.getBinding, find this binding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock: a bit set by another thread after this point stays in
    // mDirtyFlags and triggers a further pass rather than being lost.
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    // uiState
    ObservableField uiState = null;
    // uiState.creditText
    String uiStateCreditText = null;
    // uiState value
    CashbookState uiStateValue = null;
    // uiState.balance
    String uiStateBalance = null;
    CashbookViewModel viewModel = this.viewModel;

    // 0xd covers 0x1, 0x4 and 0x8. For example, setViewModel sets 0x4, and 0x4 & 0xd = 0x4, so the
    // state is re-read. A lone 0x2 gives 0x2 & 0xd = 0, so this block is skipped.
    if ((dirtyFlags & 0xdL) != 0) {



            if (viewModel != null) {
                // read viewModel.uiState
                uiState = viewModel.getUiState();
            }
            // Moves slot 0's subscription to the current uiState and drops any previous one; later
            // changes come back through onFieldChange with localFieldId 0.
            updateRegistration(0, uiState);



            if (uiState != null) {
                // read viewModel.uiState value
                uiStateValue = (CashbookState) uiState.get();
            }


            // A null view model, field or state leaves both strings null, and they are written as
            // null.
            if (uiStateValue != null) {
                // read viewModel.uiState value.balance
                uiStateBalance = uiStateValue.getBalance();
                // read viewModel.uiState value.creditText
                uiStateCreditText = uiStateValue.getCashInHandCopy();
            }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        TextViewBindingAdapter.setText(this.balanceText, uiStateBalance);
        TextViewBindingAdapter.setText(this.creditText, uiStateCreditText);
    }
    // Runs whatever the flags are, so the included binding's own changes are applied on every
    // pass.
    this.executeBindingsOn(summaryInclude);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (this.summaryInclude.hasPendingBindings()) {
        {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces the bits rather than ORing them: 0x8 lies in the 0xd mask, so it alone forces a
        // full refresh and any earlier bits add nothing.
        mDirtyFlags = 8;
    }
    this.summaryInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUiState((ObservableField) object, fieldId);
      case 1 : {
        LoadingBinding loaderBinding = (LoadingBinding) object;
        return onChangeLoader(fieldId);
      }
    }
    return false;
  }
  private boolean onChangeViewModelUiState(ObservableField object, int fieldId) {
    // Only fieldId 0, a whole-object change, marks bit 0x1; returning true makes the library
    // schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeLoader(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }

  @Override
  public final void setViewModel(CashbookViewModel viewModel) {
    // Bit 0x4 makes the next pass re-read uiState from the new view model. Property id 8 is
    // reported to this binding's listeners.
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }


}
