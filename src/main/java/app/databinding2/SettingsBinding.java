package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.tech.bazaar.easykhata.R;
import com.tech.bazaar.talnevik.base.widget.KhataQuickFeatureView;

/**
 * Binds the settings screen across 48 slots. Slot 2 holds the included
 * layout_business_name_and_sync_view binding and is the first argument to the base. The methods
 * below reach the include through loaderLayout.
 */
public final class SettingsBinding extends ContentQuickBindingBase{

   /**
    * Sized 48, the same slot count passed to mapBindings() below. The entry places the include at slot 2
    * inside the view at slot 1, using the named layout.
    */
   public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(48);
   static {
       includedLayouts.setIncludes(1, new String[] { "layout_business_name_and_sync_view" }, new int[] { 2 }, new int[] { R.layout.layout_business_name_and_sync_view });
   }
   /**
    * Maps view ids to slots 3 to 47. Slots 0, 1 and 2 belong to the root, its LinearLayout child
    * and the include, so none of them may appear here.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();

   static {
       viewIdMap.put(R.id.layout, 3);
       viewIdMap.put(R.id.layoutEditProfile, 4);
       viewIdMap.put(R.id.imageViewAccount, 5);
       viewIdMap.put(R.id.textViewUserName, 6);
       viewIdMap.put(R.id.textViewCustomerNumber, 7);
       viewIdMap.put(R.id.imageViewEdit, 8);
       viewIdMap.put(R.id.chipGroupFeature, 9);
       viewIdMap.put(R.id.textViewBusinessCard, 10);
       viewIdMap.put(R.id.textViewCollection, 11);
       viewIdMap.put(R.id.textViewCashbook, 12);
       viewIdMap.put(R.id.textViewBusinessDetail, 13);
       viewIdMap.put(R.id.viewBackgroundBusinessDetails, 14);
       viewIdMap.put(R.id.textViewBusinessName, 15);
       viewIdMap.put(R.id.view1, 16);
       viewIdMap.put(R.id.layoutBusinessType, 17);
       viewIdMap.put(R.id.textViewBusinessTypeTitle, 18);
       viewIdMap.put(R.id.textViewBusinessType, 19);
       viewIdMap.put(R.id.groupBusinessDetails, 20);
       viewIdMap.put(R.id.textViewSettings, 21);
       viewIdMap.put(R.id.viewBackgroundSettings, 22);
       viewIdMap.put(R.id.textViewAppKiZaban, 23);
       viewIdMap.put(R.id.viewAppKiZaban, 24);
       viewIdMap.put(R.id.textViewBackup, 25);
       viewIdMap.put(R.id.view2, 26);
       viewIdMap.put(R.id.textViewPinLock, 27);
       viewIdMap.put(R.id.view4, 28);
       viewIdMap.put(R.id.textViewPrivacyPolicy, 29);
       viewIdMap.put(R.id.view5, 30);
       viewIdMap.put(R.id.textViewAccountDelete, 31);
       viewIdMap.put(R.id.groupSettings, 32);
       viewIdMap.put(R.id.textViewWhatsAppSupport, 33);
       viewIdMap.put(R.id.rabtaKrenSeparator, 34);
       viewIdMap.put(R.id.textViewRecycleBin, 35);
       viewIdMap.put(R.id.recycleBinViewSeparator, 36);
       viewIdMap.put(R.id.textViewShareTalnevik, 37);
       viewIdMap.put(R.id.shareViewSeparator, 38);
       viewIdMap.put(R.id.textViewRateTalnevik, 39);
       viewIdMap.put(R.id.view3, 40);
       viewIdMap.put(R.id.textViewLogout, 41);
       viewIdMap.put(R.id.textViewTermsAndConditions, 42);
       viewIdMap.put(R.id.socialIcons, 43);
       viewIdMap.put(R.id.facebookIcon, 44);
       viewIdMap.put(R.id.tiktokIcon, 45);
       viewIdMap.put(R.id.youtubeIcon, 46);
       viewIdMap.put(R.id.textViewVersionName, 47);
   }

   public long dirtyFlags = -1L;
   public SettingsBinding(DataBindingComponent bindingComponent, View root) {
       // 48 covers slots 0 to 47: root 0, container 1, include 2, and the 45 ids in viewIdMap.
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, includedLayouts, viewIdMap));
   }
   private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       // Arguments follow the base constructor's parameter order, not slot order. Many share a
       // type (TextView, View, ImageView), so a misplaced index compiles and binds the wrong view.
       super(bindingComponent, root, (BackupStatusViewBinding) bindings[2], (ImageView) bindings[44],
               (Group) bindings[20], (Group) bindings[32], (ImageView) bindings[5], (ConstraintLayout) bindings[3],
               (LinearLayout) bindings[17], (ConstraintLayout) bindings[4], (View) bindings[34], (View) bindings[36],
               (View) bindings[38], (TextView) bindings[31], (TextView) bindings[23], (TextView) bindings[25],
               (KhataQuickFeatureView) bindings[10], (AppCompatCheckBox) bindings[13], (TextView) bindings[15],
               (TextView) bindings[19], (KhataQuickFeatureView) bindings[12], (KhataQuickFeatureView) bindings[11],
               (TextView) bindings[7], (TextView) bindings[41], (TextView) bindings[27], (TextView) bindings[29],
               (TextView) bindings[39], (TextView) bindings[35], (AppCompatCheckBox) bindings[21], (TextView) bindings[37],
               (TextView) bindings[42], (TextView) bindings[6], (TextView) bindings[47], (TextView) bindings[33],
               (ImageView) bindings[45], (View) bindings[16], (View) bindings[26], (View) bindings[40], (View) bindings[28],
               (View) bindings[30], (View) bindings[24], (View) bindings[14], (View) bindings[22], (ImageView) bindings[46]);
       // Views mapped by the layout but not kept as fields
       LinearLayout chipGroupFeature = (LinearLayout) bindings[9];
       LinearLayout socialIcons = (LinearLayout) bindings[43];
       TextView textViewBusinessTypeTitle = (TextView) bindings[18];
       ViewDataBinding includedBinding = loaderLayout;
       // The include may be absent, and only then is the back reference skipped. executeBindings(), hasPendingBindings() and invalidateAll()
       // call loaderLayout directly, so they require it to be present.
       if (includedBinding != null) {
           setContainedBinding(includedBinding);
       }
       ((NestedScrollView) bindings[0]).setTag(null);
       ((LinearLayout) bindings[1]).setTag(null);
       root.setTag(R.id.dataBinding, this);
       // Runs after the include is linked, because invalidateAll() also calls into loaderLayout.
       invalidateAll();
   }
   /**
    * Clears this binding's own flags under the lock, then calls executeBindingsOn() on the include outside it.
    */
   @Override
   public final void executeBindings() {
       synchronized(this) {
           dirtyFlags = 0;
       }
       executeBindingsOn(loaderLayout);

   }
   /**
    * Dirty if this binding has any flag set or the include's hasPendingBindings() returns true. The lock covers
    * only the own flags, so the include is asked after it is released.
    */
   @Override
   public final boolean hasPendingBindings() {
       synchronized(this) {
           if (dirtyFlags != 0) {
               return true;
           }
       }
       if (loaderLayout.hasPendingBindings()) {
           return true;
       }
       return false;
   }
   @Override
   public final void onBind() {
   }

   /**
    * Field 0 is the include, and its notifications go to onChangeLoaderLayout. Every other field
    * id returns false.
    */
   @Override
   public final boolean onFieldChange(int fieldId, Object data, int index) {
       switch (fieldId) {
           case 0 :
               return onChangeLoaderLayout((BackupStatusViewBinding) data, index);
       }
       return false;
   }

   /**
    * The second argument is the index passed to onFieldChange(). Only index 0 sets bit 0x1 and reports a
    * change. Any other index leaves the flags alone and returns false.
    */
   private boolean onChangeLoaderLayout(BackupStatusViewBinding loaderLayout, int fieldId) {
       if (fieldId == 0) {
           synchronized(this) {
                   dirtyFlags |= 0x1L;
           }
           return true;
       }
       return false;
   }
   /**
    * Sets the flags to 0x10, replacing earlier bits including 0x1. It then runs invalidateAll() on the include
    * before calling requestRebind().
    */
   @Override
   public final void invalidateAll() {
       synchronized(this) {
           dirtyFlags = 0x10L;
       }
       loaderLayout.invalidateAll();

       requestRebind();
   }

}
