package app.databinding2;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.easykhata.sms.viewmodel.SMSLanguageVM;

/**
 * Holds the SMS language radio buttons and the dividers between them, plus the SMSLanguageVM.
 */
public abstract class SmsLanguageBinding extends ViewDataBinding {

  
  
  public final RadioButton englishRadio;

  public final RadioButton hindiRadio;

  public final RadioButton bengaliRadio;

  public final RadioButton gujaratiRadio;

  public final RadioButton marathiRadio;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final View divider4;

  /**
   * Not final, and set through setViewModel after construction, so it can be null until then.
   */
  public SMSLanguageVM viewModel;

  public SmsLanguageBinding(final Object _bindingComponent, final View _root,
      final RadioButton englishRadio, final RadioButton hindiRadio,
      final RadioButton bengaliRadio, final RadioButton gujaratiRadio,
      final RadioButton marathiRadio, final View divider1, final View divider2,
      final View divider3, final View divider4) {
    // Passes 1 as the first super argument, reserving one local field id for the implementation.
    super(_bindingComponent, _root, 1);
    this.englishRadio = englishRadio;
    this.hindiRadio = hindiRadio;
    this.bengaliRadio = bengaliRadio;
    this.gujaratiRadio = gujaratiRadio;
    this.marathiRadio = marathiRadio;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
  }

  public abstract void setViewModel(final SMSLanguageVM viewModel);

  
  
  public static final int rootId;

  static {
    rootId = 0;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static SmsLanguageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SmsLanguageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.layout_language_selection_bs, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
