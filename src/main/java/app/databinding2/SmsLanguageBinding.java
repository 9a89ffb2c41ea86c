/*
 * Abstract binding for layout_language_selection_bs holding five language radio buttons, four
 * plain views and an SMSLanguageVM reference, and inflating that layout with the default binding
 * component. The view model can be supplied only through the abstract setViewModel(), because
 * setVariable() accepts no id.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.easykhata.sms.viewmodel.SMSLanguageVM;

public abstract class SmsLanguageBinding extends ViewDataBinding {

  
  
  public final RadioButton englishRadio;

  public final RadioButton punjabiRadio;

  public final RadioButton romanRadio;

  public final RadioButton sindhiRadio;

  public final RadioButton urduRadio;

  public final View viewAll;

  public final View viewPunjabi;

  public final View viewSindhi;

  public final View viewToday;

  /**
   * Not final and not set by the constructor, so it starts as null.
   */
  public SMSLanguageVM mVm;

  public SmsLanguageBinding(final Object _bindingComponent, final View _root,
      final RadioButton englishRadio, final RadioButton punjabiRadio,
      final RadioButton romanRadio, final RadioButton sindhiRadio,
      final RadioButton urduRadio, final View viewAll, final View viewPunjabi,
      final View viewSindhi, final View viewToday) {
    // The 1 gives the base class one local field observer slot.
    super(_bindingComponent, _root, 1);
    this.englishRadio = englishRadio;
    this.punjabiRadio = punjabiRadio;
    this.romanRadio = romanRadio;
    this.sindhiRadio = sindhiRadio;
    this.urduRadio = urduRadio;
    this.viewAll = viewAll;
    this.viewPunjabi = viewPunjabi;
    this.viewSindhi = viewSindhi;
    this.viewToday = viewToday;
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

    /**
     * Delegates with a null parent and attachToRoot false.
     */
    public static SmsLanguageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SmsLanguageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.layout_language_selection_bs, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
