/*
 * Builds a TransactionStatusBinding from an inflated tree by mapping two view ids to array slots.
 * It keeps one dirty bit that executeBindings() clears without setting any text.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.easykhata.R;

public final class TransactionStatusBindingImpl extends TransactionStatusBinding {

  
  
  
  /**
   * textViewAmount goes to slot 1 and textViewStatusMessage to slot 2. Slot 0 is the root
   * ConstraintLayout, passed on as rootLayout.
   */
  public static final SparseIntArray sViewsWithIds;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.textViewAmount,1);
    sparseIntArray.put(R.id.textViewStatusMessage,2);
  }
  /**
   * Starts at -1, but invalidateAll() in the constructor replaces it with 1 before construction ends.
   */
  public long mDirtyFlags = -1;

  public TransactionStatusBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root) {
    // The 3 covers slots 0 to 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private TransactionStatusBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super((androidx.databinding.DataBindingComponent)bindingComponent, root, (ConstraintLayout) bindings[0],(TextView) bindings[1],(TextView) bindings[2]);
    // Clears rootLayout's plain tag. The next line sets a keyed tag on root, which leaves that
    // plain tag alone.
    rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
        invalidateAll();
    
  }

  @Override
  public void executeBindings() {
            synchronized(this) {
                    // The reset is the whole pass, since neither text view is given a value here.
                    mDirtyFlags = 0;
            }
  }
  @Override
  public boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
  }
  public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 1;
            }
            // Asks the base class to schedule a pass that calls executeBindings().
            requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No local field is observed, so every change returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  
  
}
