/*
 * Builds a voice-note row binding from an inflated view. mapBindings() fills nine slots, and the
 * constructor casts eight of them into VoiceNoteItemBinding's fields. It then untags the root,
 * stores this binding on it and marks it dirty. executeBindings() only clears the flag because
 * nothing is bound from data, and onFieldChange() never reports a change.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.tech.bazaar.easykhata.R;

public final class VoiceNoteItemBindingImpl extends VoiceNoteItemBinding {

   /**
    * Eight ids take slots 1 to 8 and slot 0 is the root, giving the nine slots requested below.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();

   static {
       viewIdMap.put(R.id.checkBoxAudioPlay, 1);
       viewIdMap.put(R.id.imageDownload, 2);
       viewIdMap.put(R.id.progressBar, 3);
       viewIdMap.put(R.id.seekBarVoiceNote, 4);
       viewIdMap.put(R.id.textViewTimer, 5);
       viewIdMap.put(R.id.viewRemoveBg, 6);
       viewIdMap.put(R.id.imageViewRemove, 7);
       viewIdMap.put(R.id.groupCancel, 8);
   }

   /**
    * Starts at -1 with all bits set. The constructor's invalidateAll() then replaces it with 1, and executeBindings() brings
    * it to 0.
    */
   public long dirtyFlags = -1L;
   public VoiceNoteItemBindingImpl(DataBindingComponent bindingComponent, View root) {
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
   }
   private VoiceNoteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       // Arguments follow the parent constructor's order, not slot order: slot 8 (groupCancel)
       // comes second and slot 7 (imageViewRemove) comes fourth.
       super(bindingComponent, root, (AppCompatCheckBox) bindings[1], (Group) bindings[8], (ImageView) bindings[2],
               (ImageView) bindings[7], (ProgressBar) bindings[3], (SeekBar) bindings[4], (TextView) bindings[5],
               (View) bindings[6]);
       ((ConstraintLayout) bindings[0]).setTag(null);
       // Registers this binding on the root under the data-binding key, where the library finds it
       // for an existing view.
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
       // Reads the flags under the same lock that executeBindings() and invalidateAll() write them with. Returns true while
       // any bit is set.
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
           // Assigns the value rather than OR-ing it, so any earlier bits are replaced and pending
           // state is a single bit.
           dirtyFlags = 1;
       }
       requestRebind();
   }

}
