/*
 * A concrete binding for a transaction row whose LinearLayout root holds five mapped children.
 * Construction maps the row by id and passes the root and all five children to
 * AbstractItemTransactionBinding. It then registers the binding on the root and marks a first
 * pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.talnevik.R;

/**
 * This binding has no variables. onFieldChange() ignores every change, and executeBindings() only clears dirtyFlags.
 */
public final class TransactionItemBinding extends AbstractItemTransactionBinding {

  public static final SparseIntArray VIEW_INDEXES;

  public long dirtyFlags;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    VIEW_INDEXES = sparseIntArray;
    // Ids take slots 1 to 5, and slot 0 is kept for the LinearLayout root.
    sparseIntArray.put(R.id.textViewName, 1);
    sparseIntArray.put(R.id.textViewDate, 2);
    sparseIntArray.put(R.id.textViewDebitAmount, 3);
    sparseIntArray.put(R.id.textViewCreditAmount, 4);
    sparseIntArray.put(R.id.viewSeparator, 5);
  }

  public TransactionItemBinding(DataBindingComponent bindingComponent, View view) {
    // 6 slots: the root at 0 and ids 1 to 5, with no includes.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_INDEXES));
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
      // Any non-zero value counts as pending, and 1 is the only bit set here.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override // androidx.databinding.ViewDataBinding
  public final boolean onFieldChange(int i, Object obj, int i2) {
    return false;
  }

  private TransactionItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
    // Slots go in as 0, 4, 2, 3, 1, 5: root, credit amount, date, debit amount, name, separator.
    // The base parameters receive them in that order.
    super(bindingComponent, view, (LinearLayout) objArr[0], (TextView) objArr[4], (TextView) objArr[2], (TextView) objArr[3], (TextView) objArr[1], (View) objArr[5]);
    // -1 keeps hasPendingBindings() true until invalidateAll() below sets the flags to 1.
    this.dirtyFlags = -1L;
    this.rootLayout.setTag(null);
    // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding() find it from
    // the row view.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
