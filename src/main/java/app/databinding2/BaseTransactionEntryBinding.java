/*
 * Base binding for the transaction entry screen, inflated from fragment_transaction. It exposes
 * the amount and detail inputs, the calculator keypad, attachment images, date and validation
 * labels, the toolbar, the voice-note recorder and the audio player. It declares no variables, so
 * setVariable rejects every id, and its only nested binding is the calculator keypad.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;
import com.tech.bazaar.talnevik.base.widget.LanvonoVoiceNoteView;
import com.tech.bazaar.talnevik.base.widget.KhataAudioPlayView;

public abstract class BaseTransactionEntryBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final KhataAudioPlayView audioPlayView;
    public final TextView buttonAdjustAmount;
    public final CalculatorKeypadBinding calculatorLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutAmount;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutAmountDetails;
    public final TextInputEditText editTextAmountDetails;
    public final TextInputEditText editTextTransactionAmount;
    public final TextView imageViewCamera;
    public final ImageView imageViewImageOne;
    public final ImageView imageViewImageThree;
    public final ImageView imageViewImageTwo;
    public final androidx.constraintlayout.widget.ConstraintLayout attachmentRow;
    public final TextView textViewCalculation;
    public final TextView textViewDatePicker;
    public final TextView textViewInvalidAmount;
    public final TextInputEditText textViewRs;
    public final LanvonoToolbarView toolbarTransaction;
    public final LanvonoVoiceNoteView voiceNoteView;

    /**
     * Each field takes the argument in the same position, so a caller must pass the twenty views
     * in declared field order. The parameter names do not decide which field a view lands in.
     */
    public BaseTransactionEntryBinding(Object _bindingComponent, View _root, KhataAudioPlayView audioPlayView, TextView dateLabel, CalculatorKeypadBinding headerBinding, androidx.constraintlayout.widget.ConstraintLayout formContainer, androidx.constraintlayout.widget.ConstraintLayout bottomContainer, TextInputEditText amountInput, TextInputEditText noteInput, TextView partyLabel, ImageView attachmentIcon, ImageView cameraIcon, ImageView micIcon, androidx.constraintlayout.widget.ConstraintLayout attachmentRow,
            TextView totalLabel, TextView balanceLabel, TextView dueLabel, TextInputEditText descriptionInput, LanvonoToolbarView toolbarView, LanvonoVoiceNoteView voiceNoteView) {
        // Passes 1, matching the single nested binding calculatorLayout. Bases without a nested
        // binding pass 0.
        super(_bindingComponent, _root, 1);
        this.audioPlayView = audioPlayView;
        // For example, the second view argument becomes buttonAdjustAmount, and the third, a
        // CalculatorKeypadBinding, becomes calculatorLayout.
        this.buttonAdjustAmount = dateLabel;
        this.calculatorLayout = headerBinding;
        this.constraintLayoutAmount = formContainer;
        this.constraintLayoutAmountDetails = bottomContainer;
        this.editTextAmountDetails = amountInput;
        this.editTextTransactionAmount = noteInput;
        this.imageViewCamera = partyLabel;
        this.imageViewImageOne = attachmentIcon;
        this.imageViewImageThree = cameraIcon;
        this.imageViewImageTwo = micIcon;
        this.attachmentRow = attachmentRow;
        this.textViewCalculation = totalLabel;
        this.textViewDatePicker = balanceLabel;
        this.textViewInvalidAmount = dueLabel;
        this.textViewRs = descriptionInput;
        this.toolbarTransaction = toolbarView;
        this.voiceNoteView = voiceNoteView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Convenience overload with no parent and no attach, so the caller must add the returned root
     * view to a container itself.
     */
    public static BaseTransactionEntryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseTransactionEntryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The layout is inflated with DataBindingUtil's default component and returned as this
        // binding type; with attachToRoot true, the root is added to the given parent.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.fragment_transaction, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
