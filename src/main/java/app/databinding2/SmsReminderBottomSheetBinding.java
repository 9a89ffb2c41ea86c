/*
 * Concrete binding for an SMS reminder bottom sheet with five language buttons: Roman, Urdu,
 * English, Sindhi and Punjabi. Each button's click goes through a BindingClickListener that calls
 * back onClick with a fixed id, which asks the view model to select the matching LanguageOption.
 * executeBindings observes the view model's locale LiveData and disables the button of the current
 * language while enabling the rest, so the active choice cannot be clicked again. Dirty bits: 1
 * means the locale LiveData changed, 2 a new view model, and 4 a full invalidate, which also
 * attaches the click listeners.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tech.bazaar.easykhata.R;
import com.tech.bazaar.easykhata.sms.viewmodel.SMSReminderBSViewModel;
import app.khata.language.LanguageOption;
import listener.BindingClickListener;

public final class SmsReminderBottomSheetBinding extends SmsReminderSheetBinding implements BindingClickListener.ClickHandler {

    public static final SparseIntArray viewIndexes;
    /**
     * Set by onFieldChange, setViewModel and invalidateAll; executeBindings reads and clears all
     * of them at once.
     */
    public long dirtyFlags;
    /**
     * Each listener is created once in the constructor and attached to its button only on a pass
     * with bit 4.
     */
    public final BindingClickListener urduListener;
    public final BindingClickListener englishListener;
    public final BindingClickListener romanListener;
    public final BindingClickListener punjabiListener;
    public final BindingClickListener sindhiListener;

    @Override
    public void onClick(int i) {
        // Ids 1 to 5 map to Roman, Urdu, English, Sindhi and Punjabi; any other id does nothing. A
        // null view model also makes a click a no-op, so clicks before setViewModel are lost.
        switch (i) {
            case 1:
                SMSReminderBSViewModel sMSReminderBSViewModel = this.viewModel;
                if (sMSReminderBSViewModel != null) {
                    sMSReminderBSViewModel.selectLocale(LanguageOption.ROMAN);
                }
                break;
            case 2:
                SMSReminderBSViewModel sMSReminderBSViewModel2 = this.viewModel;
                if (sMSReminderBSViewModel2 != null) {
                    sMSReminderBSViewModel2.selectLocale(LanguageOption.URDU);
                }
                break;
            case 3:
                SMSReminderBSViewModel sMSReminderBSViewModel3 = this.viewModel;
                if (sMSReminderBSViewModel3 != null) {
                    sMSReminderBSViewModel3.selectLocale(LanguageOption.ENGLISH);
                }
                break;
            case 4:
                SMSReminderBSViewModel sMSReminderBSViewModel4 = this.viewModel;
                if (sMSReminderBSViewModel4 != null) {
                    sMSReminderBSViewModel4.selectLocale(LanguageOption.SINDHI);
                }
                break;
            case 5:
                SMSReminderBSViewModel sMSReminderBSViewModel5 = this.viewModel;
                if (sMSReminderBSViewModel5 != null) {
                    sMSReminderBSViewModel5.selectLocale(LanguageOption.PUNJABI);
                }
                break;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        // Slots 0 to 5, the root and the five language buttons, are not in this table; mapBindings
        // fills them from binding tags on those views.
        sparseIntArray.put(R.id.imageViewBottomSheetLine, 6);
        viewIndexes.put(R.id.textViewBottomSheetTitle, 7);
        viewIndexes.put(R.id.textViewCounterTitle, 8);
        viewIndexes.put(R.id.textViewSmsHeading, 9);
        viewIndexes.put(R.id.smsAlertMessage, 10);
        viewIndexes.put(R.id.flowLayoutSmsLanguageFilter, 11);
        viewIndexes.put(R.id.textViewSmsMessage, 12);
        viewIndexes.put(R.id.shimmerLayout, 13);
        viewIndexes.put(R.id.buttonSendFreeSms, 14);
    }

    public SmsReminderBottomSheetBinding(androidx.databinding.DataBindingComponent f_2Var, View view) {
        // Fifteen slots: the root, five language buttons and the nine ids above.
        this(f_2Var, view, ViewDataBinding.mapBindings(f_2Var, view, 15, (ViewDataBinding.IncludedLayouts) null, viewIndexes));
    }

    private SmsReminderBottomSheetBinding(androidx.databinding.DataBindingComponent f_2Var, View view, Object[] objArr) {
        // The ten views passed up are the send button, the shimmer layout, the alert image, the
        // root, the message text and the five language buttons from slots 1 to 5.
        super(f_2Var, view, (TextView) objArr[14], (ShimmerFrameLayout) objArr[13], (ImageView) objArr[10], (ConstraintLayout) objArr[0], (TextView) objArr[3], (TextView) objArr[5], (TextView) objArr[1], (TextView) objArr[4], (TextView) objArr[12], (TextView) objArr[2]);
        // Type checks of the views this binding does not keep
        HorizontalScrollView languageFilter = (HorizontalScrollView) objArr[11];
        ImageView bottomSheetLine = (ImageView) objArr[6];
        TextView bottomSheetTitle = (TextView) objArr[7];
        TextView counterTitle = (TextView) objArr[8];
        TextView smsHeading = (TextView) objArr[9];
        // All bits start set, then invalidateAll() below replaces them with the full-rebind bit 4.
        this.dirtyFlags = -1L;
        // Clears the binding tags that placed the root and the five buttons in their slots.
        this.rootLayout.setTag(null);
        this.textViewEnglish.setTag(null);
        this.textViewPunjabi.setTag(null);
        this.textViewRoman.setTag(null);
        this.textViewSindhi.setTag(null);
        this.textViewUrdu.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The id passed here comes back to onClick, so each listener's id must match
        // its case there.
        this.urduListener = new BindingClickListener(this, 2);
        this.englishListener = new BindingClickListener(this, 3);
        this.romanListener = new BindingClickListener(this, 1);
        this.punjabiListener = new BindingClickListener(this, 5);
        this.sindhiListener = new BindingClickListener(this, 4);
        // Sets bit 4, so the first executeBindings attaches the click listeners and sets every
        // button's enabled state.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        boolean z2;
        boolean z3;
        boolean z4;
        boolean z5;
        boolean z6;
        boolean z7;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set while binding are kept for the next
            // pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SMSReminderBSViewModel sMSReminderBSViewModel = this.viewModel;
        boolean z8 = false;
        boolean z9 = false;
        boolean z11 = false;
        if ((j & 7) != 0) {
            // Reading the locale again on each pass keeps slot 0 tied to the current model's
            // LiveData; with no model, null drops the old registration.
            androidx.lifecycle.LiveData locale = sMSReminderBSViewModel != null ? sMSReminderBSViewModel.getLocale() : null;
            // LiveData changes reach onFieldChange only when a lifecycle owner has been set on the
            // binding.
            updateLiveDataRegistration(0, locale);
            LanguageOption languageOption = locale != null ? (LanguageOption) locale.getValue() : null;
            // With no locale value every match flag stays false, so every button ends up enabled.
            if (languageOption != null) {
                boolean equals = languageOption.equals(LanguageOption.ROMAN);
                z4 = languageOption.equals(LanguageOption.SINDHI);
                z2 = languageOption.equals(LanguageOption.URDU);
                boolean equals2 = languageOption.equals(LanguageOption.ENGLISH);
                boolean equals3 = languageOption.equals(LanguageOption.PUNJABI);
                z3 = equals3;
                z8 = equals;
                z9 = equals2;
            } else {
                z4 = false;
                z3 = false;
                z2 = false;
            }
            // Each enabled flag is the negation of its language's match. Example: locale URDU sets
            // z2 to true, so z11 is false and only textViewUrdu is disabled, while the other four
            // get true.
            z6 = !z3;
            z5 = !z4;
            z7 = !z8;
            z = !z9;
            z11 = !z2;
        } else {
            z = false;
            z2 = false;
            z3 = false;
            z4 = false;
            z5 = false;
            z6 = false;
            z7 = false;
        }
        // Listeners are attached only on a full invalidate, since they never change after
        // construction.
        if ((j & 4) != 0) {
            this.textViewEnglish.setOnClickListener(this.englishListener);
            this.textViewPunjabi.setOnClickListener(this.punjabiListener);
            this.textViewRoman.setOnClickListener(this.romanListener);
            this.textViewSindhi.setOnClickListener(this.sindhiListener);
            this.textViewUrdu.setOnClickListener(this.urduListener);
        }
        if ((j & 7) != 0) {
            // z goes to English, z6 to Punjabi, z7 to Roman, z5 to Sindhi and z11 to Urdu.
            this.textViewEnglish.setEnabled(z);
            this.textViewPunjabi.setEnabled(z6);
            this.textViewRoman.setEnabled(z7);
            this.textViewSindhi.setEnabled(z5);
            this.textViewUrdu.setEnabled(z11);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set, but the mask 7 in executeBindings covers it too, so a full
            // invalidate refreshes both the listeners and the enabled states.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0, the locale LiveData, is observed.
        if (i != 0) {
            return false;
        }
        LiveData liveData = (LiveData) obj;
        // Other field ids are ignored and cause no rebind.
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            // Returning true lets the library schedule a rebind that sees bit 1 and reapplies the
            // enabled states.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(SMSReminderBSViewModel sMSReminderBSViewModel) {
        this.viewModel = sMSReminderBSViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass read the new model's locale and register its LiveData in
            // slot 0.
            this.dirtyFlags |= 2;
        }
        // Tells observers that the view model property changed, then schedules the rebind.
        notifyPropertyChanged(6);
        requestRebind();
    }
}
