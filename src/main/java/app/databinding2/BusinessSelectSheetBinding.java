/*
 * Binds a bottom-sheet layout that has no variables. The constructor maps the inflated views into
 * seven slots and hands the list and button views to the base class. It then tags the root with
 * this binding and marks everything dirty. The flag methods only move one dirty word between 1
 * (pending) and 0 (done), and no data is ever written into the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tech.bazaar.easykhata.R;

public final class BusinessSelectSheetBinding extends RecyclerBindingBase{

   /**
    * Maps each view id to its slot in the array that mapBindings() fills. Slot 0 is left for the
    * root, so six ids plus the root give the seven slots requested below.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();

   static {
       viewIdMap.put(R.id.imageViewBottomSheetLine, 1);
       viewIdMap.put(R.id.textViewBottomSheetTitle, 2);
       viewIdMap.put(R.id.scrollViewRadioGroup, 3);
       viewIdMap.put(R.id.nestedScrollViewSelectBusiness, 4);
       viewIdMap.put(R.id.businessList, 5);
       viewIdMap.put(R.id.buttonCreateNewBusiness, 6);
   }

   /**
    * Holds -1 only until the constructor's invalidateAll() sets it to 1. executeBindings() then
    * sets it to 0.
    */
   public long dirtyFlags = -1L;
   public BusinessSelectSheetBinding(DataBindingComponent bindingComponent, View root) {
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
   }
   private BusinessSelectSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       // Slot 5 becomes the base's RecyclerView and slot 6, the create-business view, becomes its
       // TextView. A view of another type in either slot throws ClassCastException here.
       super(bindingComponent, root, (RecyclerView) bindings[5], (TextView) bindings[6]);
       // Views mapped by the layout but not kept as fields
       AppCompatImageView imageViewBottomSheetLine = (AppCompatImageView) bindings[1];
       NestedScrollView nestedScrollViewSelectBusiness = (NestedScrollView) bindings[4];
       CoordinatorLayout scrollViewRadioGroup = (CoordinatorLayout) bindings[3];
       AppCompatTextView textViewBottomSheetTitle = (AppCompatTextView) bindings[2];
       ((LinearLayout) bindings[0]).setTag(null);
       // Stores this binding on the root view under the data-binding tag key, where the library
       // looks it up for an existing view.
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
       switch (fieldId) {
           default:
               return false;
       }
   }
   @Override
   public final void invalidateAll() {
       synchronized(this) {
           dirtyFlags = 1;
       }
       requestRebind();
   }

}
