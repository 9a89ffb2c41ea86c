/*
 * declares the views of the cashbook record screen as final fields, plus a mutable view-model
 * slot, and inflates that screen's layout through the data-binding library. A concrete subclass
 * supplies the view lookup and implements setViewModel, because the base never routes a variable
 * through setVariable. The value 2 passed to the parent constructor reserves two locally observed
 * fields for the subclass's change tracking.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;
import com.tech.bazaar.talnevik.cashbook.viewmodel.CashbookViewModel;

public abstract class CashbookBaseBinding extends ViewDataBinding {
    public static final int bindingVersion = 0;
    public final TextView titleText;
    public final ImageView backImage;
    public final LinearLayout contentLayout;
    /**
     * holds the binding of an included layout, not a plain view.
     */
    public final LoadingBinding summaryInclude;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView balanceText;
    public final TextView creditText;
    public final TextView debitText;
    public final TextView totalText;
    public final AppCompatTextView tabText;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView noteText;
    public final LanvonoToolbarView toolbarView;
    public final View dividerView;
    public final View footerView;

    /**
     * set only by a subclass's setViewModel and null until then, so anything that reads it earlier
     * must handle null.
     */
    public CashbookViewModel viewModel;

    /**
     * each view argument is stored as given, in parameter order; callers must keep this exact
     * sequence, since many arguments share the TextView type and a swapped pair would still
     * compile.
     */
    public CashbookBaseBinding(Object bindingComponent, View root, TextView titleText, ImageView backImage, LinearLayout contentLayout, LoadingBinding summaryInclude, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView balanceText, TextView creditText, TextView debitText, TextView totalText, AppCompatTextView tabText, TextView dateText, TextView timeText, TextView noteText, LanvonoToolbarView toolbarView, View dividerView, View footerView) {
        super(bindingComponent, root, 2);
        this.titleText = titleText;
        this.backImage = backImage;
        this.contentLayout = contentLayout;
        this.summaryInclude = summaryInclude;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.balanceText = balanceText;
        this.creditText = creditText;
        this.debitText = debitText;
        this.totalText = totalText;
        this.tabText = tabText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.noteText = noteText;
        this.toolbarView = toolbarView;
        this.dividerView = dividerView;
        this.footerView = footerView;
    }

    public abstract void setViewModel(CashbookViewModel viewModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // always returns false, so generic variable setting does nothing here and the view model
        // can only arrive through setViewModel.
        return false;
    }

    /**
     * inflates with no parent and without attaching, leaving the caller to add the root view to a
     * hierarchy.
     */
    public static CashbookBaseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CashbookBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // the default binding component from DataBindingUtil is used, so any component set there
        // applies to this layout too.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.fragment_cashbook_record, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
