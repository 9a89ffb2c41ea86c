/*
 * Binds the language selection bottom sheet: five radio buttons mirror the locale held by the view
 * model, and clicks on them send a new locale back to it. setViewModel and the observed locale
 * LiveData set dirty bits and request a rebind. executeBindings then reads the current locale and
 * checks the matching button; on a full invalidation it also attaches the click listeners. Each
 * BindingClickListener calls onClick with its own small id, and onClick switches on that id to
 * pick the locale.
 */
package app.databinding2;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.tech.bazaar.easykhata.R;
import com.tech.bazaar.easykhata.sms.viewmodel.SMSLanguageVM;

import app.khata.language.LanguageOption;
import listener.BindingClickListener;
import app.khata.ui.SingleEventLiveData;

public final class LayoutLanguageSelectionBsBindingImpl extends SmsLanguageBinding implements BindingClickListener.ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Dirty bits: 1 means the locale LiveData changed, 2 means a new view model was set, and 4
     * means a full invalidation; every bit starts set until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * One listener per language, each created in the constructor with the id that onClick switches
     * on.
     */
    public final BindingClickListener sindhiClickListener;
    public final BindingClickListener englishClickListener;
    public final BindingClickListener romanClickListener;
    public final BindingClickListener punjabiClickListener;
    public final BindingClickListener urduClickListener;

    static {
        sViewsWithIds.put(R.id.imageViewBottomSheetLine, 6);
        sViewsWithIds.put(R.id.textViewBottomSheetTitle, 7);
        sViewsWithIds.put(R.id.radioGroup, 8);
        sViewsWithIds.put(R.id.viewAll, 9);
        sViewsWithIds.put(R.id.viewToday, 10);
        sViewsWithIds.put(R.id.viewSindhi, 11);
        sViewsWithIds.put(R.id.viewPunjabi, 12);
    }

    public LayoutLanguageSelectionBsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: 0 is the root, 1 to 5 are the radio buttons, and 6 to 12 are the views
        // listed in the table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // Takes the views already resolved from the layout
    private LayoutLanguageSelectionBsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RadioButton) bindings[2], (RadioButton) bindings[5], (RadioButton) bindings[3],
                (RadioButton) bindings[4], (RadioButton) bindings[1], (View) bindings[9], (View) bindings[12],
                (View) bindings[11], (View) bindings[10]);
        AppCompatImageView bottomSheetLine = (AppCompatImageView) bindings[6];
        RadioGroup radioGroup = (RadioGroup) bindings[8];
        AppCompatTextView bottomSheetTitle = (AppCompatTextView) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.englishRadio.setTag(null);
        this.punjabiRadio.setTag(null);
        this.romanRadio.setTag(null);
        this.sindhiRadio.setTag(null);
        this.urduRadio.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.sindhiClickListener = new BindingClickListener(this, 4);
        this.englishClickListener = new BindingClickListener(this, 2);
        this.romanClickListener = new BindingClickListener(this, 3);
        this.punjabiClickListener = new BindingClickListener(this, 5);
        this.urduClickListener = new BindingClickListener(this, 1);
        // Sets bit 4, so the first executeBindings both checks a button and wires the listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the locale LiveData registered in executeBindings; no other
                // local field is tracked.
                return onChangeLocale((LiveData<LanguageOption>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocale(LiveData<LanguageOption> locale, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(SMSLanguageVM vm) {
        this.mVm = vm;
        synchronized(this) {
                // Bit 2 makes the next executeBindings recompute the checked state from this view
                // model's locale, but it does not reattach the listeners; only bit 4 does that.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        // requestRebind defers executeBindings to a later frame rather than running it here.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets changes that arrive during this
            // pass set fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LanguageOption mvmLocaleGetValue = null;
        boolean isBoolEnglish = false;
        boolean isBoolUrdu = false;
        boolean isBoolRoman = false;
        boolean isBoolSindhi = false;
        boolean isBoolPunjabi = false;
        androidx.lifecycle.LiveData mvmLocale = null;
        SMSLanguageVM mVm = this.mVm;

        // Mask 0x7 covers all three bits, so any dirty reason recomputes the checked states; for
        // example, after setViewModel only bit 2 is set, 2 & 7 is nonzero, and the locale is read
        // again.
        if ((dirtyFlags & 0x7L) != 0) {
                if (mVm != null) {
                    // read mVm.locale
                    mvmLocale = mVm.getLocale();
                }
                // Registering under field 0, even with null, replaces the previous observer, so
                // swapping view models stops updates from the old LiveData.
                updateLiveDataRegistration(0, mvmLocale);

                if (mvmLocale != null) {
                    // read mVm.locale.getValue()
                    mvmLocaleGetValue = (LanguageOption) mvmLocale.getValue();
                }

                // A null view model, LiveData or value leaves all five flags false, so every
                // button ends unchecked; a value of URDU sets only isBoolUrdu.
                if (mvmLocaleGetValue != null) {
                    isBoolSindhi = mvmLocaleGetValue.equals(LanguageOption.SINDHI);
                    isBoolRoman = mvmLocaleGetValue.equals(LanguageOption.ROMAN);
                    isBoolUrdu = mvmLocaleGetValue.equals(LanguageOption.URDU);
                    isBoolEnglish = mvmLocaleGetValue.equals(LanguageOption.ENGLISH);
                    isBoolPunjabi = mvmLocaleGetValue.equals(LanguageOption.PUNJABI);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // The binding adapter calls setChecked only when the state differs, which avoids
                // re-firing check listeners on an unchanged button.
                CompoundButtonBindingAdapter.setChecked(this.englishRadio, isBoolEnglish);
                CompoundButtonBindingAdapter.setChecked(this.punjabiRadio, isBoolPunjabi);
                CompoundButtonBindingAdapter.setChecked(this.romanRadio, isBoolRoman);
                CompoundButtonBindingAdapter.setChecked(this.sindhiRadio, isBoolSindhi);
                CompoundButtonBindingAdapter.setChecked(this.urduRadio, isBoolUrdu);
        }
        // Listeners are attached only on a full invalidation, since they never change after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.englishRadio.setOnClickListener(this.englishClickListener);
            this.punjabiRadio.setOnClickListener(this.punjabiClickListener);
            this.romanRadio.setOnClickListener(this.romanClickListener);
            this.sindhiRadio.setOnClickListener(this.sindhiClickListener);
            this.urduRadio.setOnClickListener(this.urduClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        switch(sourceId) {
            case 4: {
                SMSLanguageVM mVm = this.mVm;
                // mVm != null
                boolean mVmJavaLangObjectNull = (mVm) != (null);
                if (mVmJavaLangObjectNull) {

                    mVm.selectLocale(LanguageOption.SINDHI);
                }
                break;
            }
            case 2: {
                SMSLanguageVM mVm = this.mVm;
                // mVm != null
                boolean mVmJavaLangObjectNull = (mVm) != (null);
                if (mVmJavaLangObjectNull) {

                    mVm.selectLocale(LanguageOption.ENGLISH);
                }
                break;
            }
            case 3: {
                SMSLanguageVM mVm = this.mVm;
                // mVm != null
                boolean mVmJavaLangObjectNull = (mVm) != (null);
                if (mVmJavaLangObjectNull) {

                    mVm.selectLocale(LanguageOption.ROMAN);
                }
                break;
            }
            case 5: {
                SMSLanguageVM mVm = this.mVm;
                // mVm != null
                boolean mVmJavaLangObjectNull = (mVm) != (null);
                if (mVmJavaLangObjectNull) {

                    mVm.selectLocale(LanguageOption.PUNJABI);
                }
                break;
            }
            case 1: {
                SMSLanguageVM mVm = this.mVm;
                // mVm != null
                boolean mVmJavaLangObjectNull = (mVm) != (null);
                if (mVmJavaLangObjectNull) {

                    mVm.selectLocale(LanguageOption.URDU);
                }
                break;
            }
        }
    }
}
