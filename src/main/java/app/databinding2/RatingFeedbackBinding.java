/*
 * Maps the 8 view slots of a rating bottom sheet layout into the base class's fields and declares
 * no variables. invalidateAll sets bit 0x1 and requests a rebind, and executeBindings only clears
 * it. onFieldChange ignores every observable change, so this class writes no view from data.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tech.bazaar.talnevik.R;
import com.tech.bazaar.talnevik.base.widget.LanvonoRatingView;

public final class RatingFeedbackBinding extends LayoutLanvonoRatingBottomSheetBinding {

  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // Slots 1 to 7 come from ids; slot 0, the ConstraintLayout root, is found by its binding tag.
    viewsWithIds.put(R.id.imageViewBottomSheetLine, 1);
    viewsWithIds.put(R.id.textViewBottomSheetTitle, 2);
    viewsWithIds.put(R.id.textViewBottomSheetSubTitle, 3);
    viewsWithIds.put(R.id.lanvonoRating, 4);
    viewsWithIds.put(R.id.editTextFeedback, 5);
    viewsWithIds.put(R.id.buttonSendReview, 6);
    viewsWithIds.put(R.id.buttonGotoPlayStore, 7);
  }

  public long mDirtyFlags = -1;

  public RatingFeedbackBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewsWithIds));
  }

  private RatingFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 and 2 get no field. The rest go to the base class in its parameter order, not slot
    // order, so each index must stay paired with its cast.
    super(bindingComponent, root, (TextView) bindings[7], (TextView) bindings[6], (ConstraintLayout) bindings[0], (AppCompatEditText) bindings[5], (LanvonoRatingView) bindings[4], (TextView) bindings[3]);
    ImageView imageViewBottomSheetLine = (ImageView) bindings[1];
    TextView textViewBottomSheetTitle = (TextView) bindings[2];
    this.contentLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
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
