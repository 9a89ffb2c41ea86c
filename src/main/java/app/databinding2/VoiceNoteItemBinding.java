/*
 * Declares a voice-note row's binding. Its final fields, set by the constructor, are a play
 * checkbox, download and remove icons, a progress bar, a seek bar, a timer text, a remove
 * background and a cancel group. The static inflate() methods create it from the audio-play
 * layout. There are no variables, so setVariable() refuses every id.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class VoiceNoteItemBinding extends ViewDataBinding{

   public static final int rootTagIndex = 0;
   public final AppCompatCheckBox checkBoxAudioPlay;
   public final Group groupCancel;
   public final ImageView imageDownload;
   public final ImageView imageViewRemove;
   public final ProgressBar progressBar;
   public final SeekBar seekBarVoiceNote;
   public final TextView textViewTimer;
   public final View viewRemoveBg;
   public VoiceNoteItemBinding(Object bindingComponent, View root, AppCompatCheckBox checkBoxAudioPlay, 
           Group groupCancel, ImageView imageDownload, ImageView imageViewRemove, ProgressBar progressBar, 
           SeekBar seekBarVoiceNote, TextView textViewTimer, View viewRemoveBg) {
       // Passes 0 observed local fields, matching the absence of variables.
       super(bindingComponent, root, 0);
       this.checkBoxAudioPlay = checkBoxAudioPlay;
       this.groupCancel = groupCancel;
       this.imageDownload = imageDownload;
       this.imageViewRemove = imageViewRemove;
       this.progressBar = progressBar;
       this.seekBarVoiceNote = seekBarVoiceNote;
       this.textViewTimer = textViewTimer;
       this.viewRemoveBg = viewRemoveBg;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static VoiceNoteItemBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates detached, with no parent and attachToRoot false.
        return inflate(inflater, null, false);
    }

    public static VoiceNoteItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. Passing a parent with attachToRoot true adds the row
        // to that parent.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.layout_audio_play, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
