/*
 * Abstract binding for a report sheet layout. It holds five radio buttons and three section views,
 * each fixed in the constructor, plus listener and viewModel variables whose setters are abstract.
 * The static inflate methods build it from R.layout.layout_report_bottom_sheet through
 * inflateInternal using the default binding component.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import app.report.KhataReportSheet;
import com.tech.bazaar.talnevik.pdf.viewmodel.KhataReportViewModel;

public abstract class ReportFilterBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Layout variables that are not final and are not set by the constructor, so they stay null
   * until assigned after inflation.
   */
  public KhataReportSheet listener;

  public KhataReportViewModel viewModel;

  public final RadioButton radioAll;

  public final RadioButton radioDebit;

  public final RadioButton radioCredit;

  public final RadioButton radioCustom;

  public final RadioButton radioOther;

  public final View sectionTop;

  public final View sectionMiddle;

  public final View sectionBottom;

  static {
    DEFAULT_VALUE = 0;
  }

  public ReportFilterBinding(Object _bindingComponent, View _root,
      RadioButton radioAll, RadioButton radioDebit, RadioButton radioCredit, RadioButton radioCustom,
      RadioButton radioOther, View sectionTop, View sectionMiddle, View sectionBottom) {
    // Reserves one local observed-field slot.
    super(_bindingComponent, _root, 1);
    this.radioAll = radioAll;
    this.radioDebit = radioDebit;
    this.radioCredit = radioCredit;
    this.radioCustom = radioCustom;
    this.radioOther = radioOther;
    this.sectionTop = sectionTop;
    this.sectionMiddle = sectionMiddle;
    this.sectionBottom = sectionBottom;
  }

  public abstract void setListener(KhataReportSheet listener);

  public abstract void setViewModel(KhataReportViewModel viewModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Inflates with no parent and without attaching.
     */
    public static ReportFilterBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReportFilterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the given parent and attach choice through to inflateInternal, which creates and
        // returns the binding for the report sheet layout.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.layout_report_bottom_sheet, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
