/*
 * Holds the views of the transaction report screen for data binding: header, summary and footer
 * rows, a list with an empty state container, an included loader binding, a toolbar and many text
 * views. It declares no variables, and setVariable rejects every id. inflate builds it from the
 * report layout without a parent.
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

public abstract class ReportListBinding extends ViewDataBinding {
    public final TextView amountText;
    public final TextView secondText;

    public final LinearLayout headerLayout;
    public final LinearLayout listLayout;
    public final FrameLayout emptyContainer;
    public final View firstView;

    public final LinearLayout summaryLayout;
    public final LinearLayout footerLayout;
    /**
     * Binding of an included loading layout rather than a plain view, so its own views are reached
     * through it.
     */
    public final LoadingBinding loaderBinding;
    public final RecyclerView recyclerView;

    public final TextView nameText;
    public final TextView phoneText;
    public final TextView balanceText;
    public final TextView dateText;

    public final AppCompatTextView emptyText;

    public final TextView statusText;
    public final TextView noteText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LanvonoToolbarView toolbar;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;

    /**
     * Twenty-three values arrive by position after the component and root: twenty-two views and
     * the loader binding. The fields mostly mirror the parameter names, but loadingBinding is
     * stored as loaderBinding and toolbarView as toolbar. Adding or reordering a parameter shifts
     * every argument after it.
     */
    public ReportListBinding(Object bindingComponent, View root, TextView amountText, TextView secondText, LinearLayout headerLayout, LinearLayout listLayout, FrameLayout emptyContainer, View firstView, LinearLayout summaryLayout, LinearLayout footerLayout, LoadingBinding loadingBinding, RecyclerView recyclerView, TextView nameText, TextView phoneText, TextView balanceText, TextView dateText, AppCompatTextView emptyText, TextView statusText, TextView noteText, TextView titleText, TextView subtitleText, LanvonoToolbarView toolbarView, View secondView, View thirdView, View fourthView) {
        // One observable local field slot is reserved for the base class change tracking.
        super(bindingComponent, root, 1);

        this.amountText = amountText;
        this.secondText = secondText;
        this.headerLayout = headerLayout;
        this.listLayout = listLayout;
        this.emptyContainer = emptyContainer;
        this.firstView = firstView;

        this.summaryLayout = summaryLayout;
        this.footerLayout = footerLayout;
        this.loaderBinding = loadingBinding;
        this.recyclerView = recyclerView;

        this.nameText = nameText;
        this.phoneText = phoneText;
        this.balanceText = balanceText;
        this.dateText = dateText;

        this.emptyText = emptyText;

        this.statusText = statusText;
        this.noteText = noteText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbarView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

    public static final int NO_RES_ID = 0;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static ReportListBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent, the layout parameters of the root from XML are not applied until the
        // caller adds it to a container.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.fragment_transaction_report, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
