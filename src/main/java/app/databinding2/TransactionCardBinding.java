/*
 * A concrete binding for a card layout with a CardView root and twelve mapped children. The public
 * constructor collects views by id. The private one passes eight of them to
 * TransactionCardBaseBinding, stores the binding on the root view and queues a first pass. After
 * that, dirtyFlags alone decides whether hasPendingBindings() reports work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.talnevik.R;

/**
 * This binding has no variables. onFieldChange() ignores all changes, and executeBindings() only clears the flags.
 */
public final class TransactionCardBinding extends TransactionCardBaseBinding {

  public static final SparseIntArray VIEW_INDEXES;

  public long dirtyFlags;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    VIEW_INDEXES = sparseIntArray;
    // Slots 2, 7, 8 and 12 (textViewHeading, imageHisaab, textViewTafseelHeading, imageAppLogo)
    // are mapped but reach no base field.
    sparseIntArray.put(R.id.viewBgTop, 1);
    sparseIntArray.put(R.id.textViewHeading, 2);
    sparseIntArray.put(R.id.textViewDate, 3);
    sparseIntArray.put(R.id.viewStatus, 4);
    sparseIntArray.put(R.id.textViewStatus, 5);
    sparseIntArray.put(R.id.textViewAmount, 6);
    sparseIntArray.put(R.id.imageHisaab, 7);
    sparseIntArray.put(R.id.textViewTafseelHeading, 8);
    sparseIntArray.put(R.id.textViewTafseel, 9);
    sparseIntArray.put(R.id.groupTafseel, 10);
    sparseIntArray.put(R.id.textViewShopName, 11);
    sparseIntArray.put(R.id.imageAppLogo, 12);
  }

  public TransactionCardBinding(DataBindingComponent bindingComponent, View view) {
    // 13 slots: the CardView root at 0 plus ids 1 to 12. The null means no included layouts.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, VIEW_INDEXES));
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
      // One set bit is enough for hasPendingBindings() to report true until the next
      // executeBindings().
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override // androidx.databinding.ViewDataBinding
  public final boolean onFieldChange(int i, Object obj, int i2) {
    return false;
  }

  private TransactionCardBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
    // The base expects group, amount, date, shop name, status, textViewTafseel, top background and
    // status view. That is why slots go in as 10, 6, 3, 11, 5, 9, 1, 4.
    super(bindingComponent, view, (Group) objArr[10], (TextView) objArr[6], (TextView) objArr[3], (TextView) objArr[11], (TextView) objArr[5], (TextView) objArr[9], (View) objArr[1], (View) objArr[4]);
    // Starts with every bit set; invalidateAll() then narrows it to 1 for the first pass.
    this.dirtyFlags = -1L;
    ((CardView) objArr[0]).setTag(null);
    // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding() find it from
    // the card view.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
