/*
 * Creates the PIN-setting screen's binding. The seven mapped slots are cast and passed to
 * PinLockBaseBinding in its parameter order. The root is then untagged, this binding is stored on
 * it, and everything is marked dirty. Dirty state is one flag word that executeBindings() clears
 * without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.tech.bazaar.easykhata.R;
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;
import com.tech.bazaar.talnevik.base.widget.OtpView;

public final class FragmentSetPinBindingImpl extends PinLockBaseBinding{

   /**
    * Six ids take slots 1 to 6 and the root takes slot 0, which matches the count of 7 given to
    * mapBindings().
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();

   static {
       viewIdMap.put(R.id.toolbar, 1);
       viewIdMap.put(R.id.textViewError, 2);
       viewIdMap.put(R.id.textViewTitle, 3);
       viewIdMap.put(R.id.confirmPinLockView, 4);
       viewIdMap.put(R.id.prePinLockView, 5);
       viewIdMap.put(R.id.animationView, 6);
   }

   public long dirtyFlags = -1L;
   public FragmentSetPinBindingImpl(DataBindingComponent bindingComponent, View root) {
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
   }
   private FragmentSetPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       // Slot 4 goes to confirmPinLockView and slot 5 to prePinLockView. Both are OtpView, so
       // swapping them here would still compile.
       super(bindingComponent, root, (LottieAnimationView) bindings[6], (OtpView) bindings[4], (OtpView) bindings[5],
               (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3],
               (LanvonoToolbarView) bindings[1]);
       // rootLayout is the base's field, filled from slot 0 by the super call, so this line must
       // come after that call.
       rootLayout.setTag(null);
       root.setTag(R.id.dataBinding, this);
       invalidateAll();
   }
   @Override
   public final void executeBindings() {
       synchronized(this) {
           dirtyFlags = 0;
       }
   }
   @Override
   public final boolean hasPendingBindings() {
       synchronized(this) {
           if (dirtyFlags != 0) {
               return true;
           }
       }
       return false;
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object data, int index) {
       return false;
   }
   @Override
   public final void invalidateAll() {
       synchronized(this) {
           dirtyFlags = 1;
       }
       requestRebind();
   }

}
