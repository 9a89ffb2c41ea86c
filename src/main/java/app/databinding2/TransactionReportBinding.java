/*
 * Declares the abstract binding for the layout_pdf_report_bottom_sheet layout. It has five radio
 * buttons, two dividers and a footer view, plus callback and viewModel variables that subclasses
 * store through the abstract setters. inflate() builds the concrete binding using the default
 * binding component.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import app.report.TransactionReportSheet;
import com.tech.bazaar.talnevik.pdf.viewmodel.TransactionReportViewModel;

public abstract class TransactionReportBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public TransactionReportSheet callback;

  public TransactionReportViewModel viewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public TransactionReportBinding(Object _bindingComponent, View _root,
      RadioButton radioAll, RadioButton radioIncome,
      RadioButton radioExpense, RadioButton radioPending,
      RadioButton radioOther, View dividerTop, View dividerBottom, View footerView) {
    // The 1 is the local observable count, reserving one registration slot in ViewDataBinding for
    // a subclass.
    super(_bindingComponent, _root, 1);
    // Assignments are by name, so the constructor's parameter order (all, income, expense,
    // pending, other) only has to match callers, not the field order below.
    this.radioAll = radioAll;
    this.radioIncome = radioIncome;
    this.radioExpense = radioExpense;
    this.radioPending = radioPending;
    this.radioOther = radioOther;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.footerView = footerView;
  }

  public abstract void setCallback(TransactionReportSheet callback);

  public abstract void setViewModel(TransactionReportViewModel viewModel);

  public final RadioButton radioAll;

  public final RadioButton radioExpense;

  public final RadioButton radioIncome;

  public final RadioButton radioOther;

  public final RadioButton radioPending;

  public final View dividerBottom;

  public final View dividerTop;

  public final View footerView;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id at this level, so callback and viewModel can only be set through
        // setCallback() and setViewModel().
        return false;
    }

    public static TransactionReportBinding inflate(android.view.LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the sheet's view is returned without
        // being attached.
        return inflate(inflater, null, false);
    }

    public static TransactionReportBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.layout_pdf_report_bottom_sheet, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
