/*
 * Base binding for a report screen listing transactions: a toolbar, date and amount labels,
 * customer name and amount, note, balance, debit and credit texts, two bill layouts, separators, a
 * RecyclerView and an included loading layout. Every view reference is final and set once, in the
 * order of the constructor's parameters, so a subclass must pass the views in exactly that order.
 * It accepts no variables; the inflate overloads build the concrete binding for the report layout
 * through the default component.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;

public abstract class AbstractTransactionBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final TextView dateView;
    public final TextView amountView;
    public final LinearLayout labelsLayout;
    public final LinearLayout contentLayout;
    public final FrameLayout frameLayout;
    public final View separatorView;
    public final LinearLayout billLayoutOne;
    public final LinearLayout billLayoutTwo;
    /**
     * The included layout's own binding, so its views are reached through this field.
     */
    public final LoadingBinding loadingLayout;
    public final RecyclerView transactionList;
    public final TextView customerNameView;
    public final TextView customerAmountView;
    public final TextView noteView;
    public final TextView balanceView;
    public final AppCompatTextView debitView;
    public final TextView creditView;
    public final LanvonoToolbarView toolbar;
    public final View topSeparator;
    public final View bottomSeparator;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments map to fields by position; several neighbours share a type, so passing two
     * LinearLayouts or TextViews in the wrong order still compiles but binds the wrong views.
     */
    public AbstractTransactionBinding(Object obj, View view, TextView textView, TextView textView2, LinearLayout linearLayout, LinearLayout linearLayout2, FrameLayout frameLayout, View view2, LinearLayout linearLayout3, LinearLayout linearLayout4, LoadingBinding loaderLayoutBinding, RecyclerView recyclerView, TextView textView3, TextView textView4, TextView textView5, TextView textView6, AppCompatTextView appCompatTextView, TextView textView7, LanvonoToolbarView lanvonoToolbarView, View view3, View view4) {
        // Reserves one observed-field slot that a subclass can register an observable source in.
        super(obj, view, 1);
        this.dateView = textView;
        this.amountView = textView2;
        this.labelsLayout = linearLayout;
        this.contentLayout = linearLayout2;
        this.frameLayout = frameLayout;
        this.separatorView = view2;
        this.billLayoutOne = linearLayout3;
        this.billLayoutTwo = linearLayout4;
        this.loadingLayout = loaderLayoutBinding;
        this.transactionList = recyclerView;
        this.customerNameView = textView3;
        this.customerAmountView = textView4;
        this.noteView = textView5;
        this.balanceView = textView6;
        this.debitView = appCompatTextView;
        this.creditView = textView7;
        this.toolbar = lanvonoToolbarView;
        this.topSeparator = view3;
        this.bottomSeparator = view4;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected with false.
        return false;
    }

    public static AbstractTransactionBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AbstractTransactionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.fragment_lanvono_report, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
