/*
 * Maps the 11 view slots of a card layout into typed fields and declares no variables, so its
 * dirty-flag cycle only records that a pass is due. invalidateAll sets bit 0x1, executeBindings
 * clears it, and hasPendingBindings reports whether it is set. onFieldChange ignores every
 * observable change.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.tech.bazaar.talnevik.R;

public final class PaymentCardBinding extends GroupedTextBaseBinding {

  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    // Slots 1 to 10 come from view ids; slot 0, the CardView root, is found by its binding tag.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.constraintLayoutWhatsAppImage, 1);
    viewsWithIds.put(R.id.textViewPaymentReminder, 2);
    viewsWithIds.put(R.id.textViewStatus, 3);
    viewsWithIds.put(R.id.textViewAmount, 4);
    viewsWithIds.put(R.id.textViewDueDateHeading, 5);
    viewsWithIds.put(R.id.textViewDueDate, 6);
    viewsWithIds.put(R.id.groupCollectionDate, 7);
    viewsWithIds.put(R.id.imageWhatsapp, 8);
    viewsWithIds.put(R.id.textViewCustomerName, 9);
    viewsWithIds.put(R.id.imageViewLogo, 10);
  }

  public long mDirtyFlags = -1;

  public PaymentCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewsWithIds));
  }

  private PaymentCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 7 is passed to the base class and also cast into a local below. Each cast must match
    // the view at that slot, or construction throws ClassCastException.
    super(bindingComponent, root, (Group) bindings[7], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[3]);
    ConstraintLayout constraintLayoutWhatsAppImage = (ConstraintLayout) bindings[1];
    Group groupCollectionDate = (Group) bindings[7];
    ImageView imageViewLogo = (ImageView) bindings[10];
    ImageView imageWhatsapp = (ImageView) bindings[8];
    TextView textViewDueDateHeading = (TextView) bindings[5];
    TextView textViewPaymentReminder = (TextView) bindings[2];
    ((CardView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // There is no data to write, so clearing the bits is all that ends the pending state.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
