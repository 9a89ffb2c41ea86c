/*
 * Binds a bottom sheet of four language radio buttons to an AppLanguageVM in both directions.
 * executeBindings reads the view model's locale LiveData and checks the button whose
 * LanguageOption matches it. Each button's click listener leads to onClick, which calls setLocale
 * with the matching option. setViewModel, locale updates and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. Button order is radioOption1 English, 2 Roman, 3 Sindhi and 4
 * Urdu.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import com.tech.bazaar.talnevik.R;
import com.tech.bazaar.talnevik.locale.viewmodel.AppLanguageVM;
import app.khata.language.LanguageOption;
import listener.BindingClickListener;
import app.khata.ui.SingleEventLiveData;

public final class LanguageSelectionBinding extends LanguageSelectionBaseBinding implements BindingClickListener.ClickHandler {

  public static final SparseIntArray viewsWithIds;

  static {
    // Slots 5 to 7 are found by id. Slots 0 to 4, the root and the four buttons, are found through
    // binding tags, which makes 8 slots in all.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.imageViewBottomSheetLine, 5);
    viewsWithIds.put(R.id.textViewBottomSheetTitle, 6);
    viewsWithIds.put(R.id.radioGroupLanguage, 7);
  }

  public final BindingClickListener englishClickListener;

  public final BindingClickListener urduClickListener;

  public final BindingClickListener sindhiClickListener;

  public final BindingClickListener romanClickListener;

  /**
   * Bits are 0x1 locale value changed, 0x2 view model replaced and 0x4 full invalidation; the
   * value stays -1 until the constructor's invalidateAll sets 4.
   */
  public long mDirtyFlags = -1;

  public LanguageSelectionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewsWithIds));
  }

  private LanguageSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RadioButton) bindings[3], (RadioButton) bindings[2], (RadioButton) bindings[4], (RadioButton) bindings[1], (ConstraintLayout) bindings[0]);
    ImageView imageViewBottomSheetLine = (ImageView) bindings[5];
    RadioGroup radioGroupLanguage = (RadioGroup) bindings[7];
    TextView textViewBottomSheetTitle = (TextView) bindings[6];
    this.radioOption1.setTag(null);
    this.radioOption2.setTag(null);
    this.radioOption3.setTag(null);
    this.radioOption4.setTag(null);
    this.rootGroup.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The numbers match the cases in onClick: 3 is English, 1 Urdu, 4 Sindhi and 2 Roman. Changing
    // one without the other sets the wrong language on click.
    this.englishClickListener = new BindingClickListener(this, 3);
    this.urduClickListener = new BindingClickListener(this, 1);
    this.sindhiClickListener = new BindingClickListener(this, 4);
    this.romanClickListener = new BindingClickListener(this, 2);
    // Sets bit 0x4, so the first pass both sets the checked states and attaches the four click
    // listeners.
    invalidateAll();
  }

  @Override
  public final void onClick(int sourceId) {
    // Each case reads the view model once, and with no view model the click does nothing. For
    // example, radioOption4's listener was built with 1, so its click reaches case 1 and calls
    // setLocale(LanguageOption.URDU).
    switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // viewModel
            final AppLanguageVM viewModel = this.viewModel;
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = (viewModel) != (null);



            if (viewModelJavaLangObjectNull) {




                viewModel.setLocale(LanguageOption.URDU);
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // viewModel
            final AppLanguageVM viewModel = this.viewModel;
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = (viewModel) != (null);



            if (viewModelJavaLangObjectNull) {




                viewModel.setLocale(LanguageOption.ROMAN);
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            // viewModel
            final AppLanguageVM viewModel = this.viewModel;
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = (viewModel) != (null);



            if (viewModelJavaLangObjectNull) {




                viewModel.setLocale(LanguageOption.ENGLISH);
            }
            break;
        }
        case 4: {
            // localize variables for thread safety
            // viewModel
            final AppLanguageVM viewModel = this.viewModel;
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = (viewModel) != (null);



            if (viewModelJavaLangObjectNull) {




                viewModel.setLocale(LanguageOption.SINDHI);
            }
            break;
        }
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset under the lock, so bits set during this pass trigger another one.
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    LanguageOption localeGetValue = null;
    SingleEventLiveData viewModelLocale = null;
    boolean localeGetValueSindhi = false;
    boolean localeGetValueRoman = false;
    boolean localeGetValueUrdu = false;
    boolean localeGetValueEnglish = false;
    AppLanguageVM viewModel = this.viewModel;

    // 0x7 covers all three bits, so any flag makes the pass re-read the locale.
    if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.locale
                viewModelLocale = viewModel.getLocale();
            }
            // LiveData is observed through slot 0 only once a lifecycle owner has been set on this
            // binding.
            updateLiveDataRegistration(0, viewModelLocale);


            if (viewModelLocale != null) {
                // read viewModel.locale.getValue()
                localeGetValue = (LanguageOption) viewModelLocale.getValue();
            }


            // A null view model, LiveData or value leaves all four flags false, so every button is
            // unchecked. Otherwise each flag is true where the value equals that option.
            if (localeGetValue != null) {
                // read viewModel.locale.getValue().equals(LanguageOption.SINDHI)
                localeGetValueSindhi = localeGetValue.equals(LanguageOption.SINDHI);
                // read viewModel.locale.getValue().equals(LanguageOption.ROMAN)
                localeGetValueRoman = localeGetValue.equals(LanguageOption.ROMAN);
                // read viewModel.locale.getValue().equals(LanguageOption.URDU)
                localeGetValueUrdu = localeGetValue.equals(LanguageOption.URDU);
                // read viewModel.locale.getValue().equals(LanguageOption.ENGLISH)
                localeGetValueEnglish = localeGetValue.equals(LanguageOption.ENGLISH);
            }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // CompoundButtonBindingAdapter.setChecked writes only when the state differs, so
        // checked-change listeners are not fired needlessly.
        CompoundButtonBindingAdapter.setChecked(this.radioOption1, localeGetValueEnglish);
        CompoundButtonBindingAdapter.setChecked(this.radioOption2, localeGetValueRoman);
        CompoundButtonBindingAdapter.setChecked(this.radioOption3, localeGetValueSindhi);
        CompoundButtonBindingAdapter.setChecked(this.radioOption4, localeGetValueUrdu);
    }
    // The listeners depend on no data, so they are attached only on the 0x4 full-invalidation pass
    // and not on each locale or view-model change.
    if ((dirtyFlags & 0x4L) != 0) {

        this.radioOption1.setOnClickListener(this.englishClickListener);
        this.radioOption2.setOnClickListener(this.romanClickListener);
        this.radioOption3.setOnClickListener(this.sindhiClickListener);
        this.radioOption4.setOnClickListener(this.urduClickListener);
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
        // Replaces the bits with 0x4, which lies inside the 0x7 mask and so forces a full refresh.
        mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLocale((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLocale(LiveData object, int fieldId) {
    // Only fieldId 0, a new LiveData value, sets bit 0x1; returning true schedules a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(AppLanguageVM viewModel) {
    // Bit 0x2 makes the next pass read locale from the new view model. Property id 8 is reported
    // to this binding's listeners.
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }


}
