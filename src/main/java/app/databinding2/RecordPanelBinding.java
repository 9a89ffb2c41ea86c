/*
 * Concrete AnimatedEmptyBinding that maps seven view ids to array slots and passes five of the
 * found views to the superclass. It keeps one dirty bit that executeBindings() clears without
 * touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tech.bazaar.easykhata.R;

public final class RecordPanelBinding extends AnimatedEmptyBinding {

  
  
  
  /**
   * The ids map as recordPanel 1, slideText 2, tvCancel 3, vnRecordAnim 4, editTextTimer 5,
   * guideline 6 and imgBtnMic 7. Slot 0 is the root ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.recordPanel,1);
    sparseIntArray.put(R.id.slideText,2);
    sparseIntArray.put(R.id.tvCancel,3);
    sparseIntArray.put(R.id.vnRecordAnim,4);
    sparseIntArray.put(R.id.editTextTimer,5);
    sparseIntArray.put(R.id.guideline,6);
    sparseIntArray.put(R.id.imgBtnMic,7);
  }
  /**
   * Starts at -1, but invalidateAll() in the constructor replaces it with 1 before construction ends.
   */
  public long mDirtyFlags = -1;

  public RecordPanelBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    // The 8 covers slots 0 through 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private RecordPanelBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // The superclass receives editTextTimer (5), imgBtnMic (7), recordPanel (1), slideText (2) and
    // vnRecordAnim (4), in that order.
    super((androidx.databinding.DataBindingComponent)bindingComponent, root, (TextView) bindings[5],(ImageButton) bindings[7],(FrameLayout) bindings[1],(LinearLayout) bindings[2],(LottieAnimationView) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
        invalidateAll();
    
  }

  @Override
  public void executeBindings() {
            // Nothing is bound, so finishing a pass only means clearing the flag under the lock.
            synchronized(this) {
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
  /**
   * Overwrites the flag with 1 instead of OR-ing, which loses nothing because 1 is the only bit
   * used.
   */
  public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 1;
            }
            requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No local fields exist, so every id returns false and no rebind follows.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  
  
}
