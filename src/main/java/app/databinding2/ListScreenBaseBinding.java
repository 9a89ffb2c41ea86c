/*
 * Base binding for a list screen with an ad, a search view, amount and bottom buttons, a
 * swipe-refreshed RecyclerView and three nested bindings. The constructor passes its first two
 * arguments to ViewDataBinding and assigns the other eighteen to public final fields. It reserves
 * three observable local-field slots and declares no variables, so setVariable() rejects every id.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tech.bazaar.talnevik.base.widget.LanvonoAmountView;
import com.tech.bazaar.talnevik.base.widget.LanvonoSearchView;
import com.tech.bazaar.talnevik.base.widget.KhataBottomButton;

public abstract class ListScreenBaseBinding extends ViewDataBinding {
    /**
     * NONE is assigned in a static block rather than at its declaration, so it is not a
     * compile-time constant. Other classes read the field at run time instead of inlining 0.
     */
    public static final int NONE;
    public final AdView adView;
    public final ImageView imageViewFilter;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ComposeView experimentBanner;
    public final View viewFilterIndicator;
    public final ImageView pdfReport;
    public final TextView textViewShowAllEntries;
    public final TextView textViewNoResult;
    /**
     * headerLayout, loaderLayout and loaderState hold nested bindings rather than views.
     */
    public final ImageTextBaseBinding headerLayout;
    public final LoadingBinding loaderLayout;
    public final BackupStatusViewBinding loaderState;
    public final KhataBottomButton buttonReminder;
    public final KhataBottomButton buttonAddCustomer;
    public final LanvonoAmountView creditButton;
    public final RecyclerView recyclerView;
    public final LanvonoAmountView debitButton;
    public final LanvonoSearchView lanvonoHomeSearch;
    /**
     * Each field is final and set only in the constructor, so a subclass must pass every view and
     * nested binding up front.
     */
    public final SwipeRefreshLayout swipeRefreshLayoutCustomers;

    static {
        NONE = 0;
    }

    /**
     * Several parameters share a type and differ only by position, so swapped arguments still
     * compile. The first KhataBottomButton is buttonAddCustomer and the second is buttonReminder.
     * The first LanvonoAmountView is creditButton, then debitButton. The first ImageView is
     * imageViewFilter, then pdfReport. The first TextView is textViewNoResult, then
     * textViewShowAllEntries. viewFilterIndicator comes last.
     */
    public ListScreenBaseBinding(Object obj, View view, AdView adView, BackupStatusViewBinding backupStatusViewBinding, KhataBottomButton khataBottomButton, KhataBottomButton lanvonoBottomButton2, CollapsingToolbarLayout collapsingToolbarLayout, LanvonoAmountView lanvonoAmountView, LanvonoAmountView lanvonoAmountView2, ComposeView composeView, ImageView imageView, LanvonoSearchView lanvonoSearchView, ImageTextBaseBinding imageTextBaseBinding, LoadingBinding loadingBinding, ImageView imageView2, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView textView, TextView textView2, View view2) {
        // Three local-field slots let a subclass receive onFieldChange with localFieldId 0, 1 or
        // 2.
        super(obj, view, 3);
        this.adView = adView;
        // The BackupStatusViewBinding argument goes to loaderState, while the LoadingBinding
        // argument goes to loaderLayout.
        this.loaderState = backupStatusViewBinding;
        this.buttonAddCustomer = khataBottomButton;
        this.buttonReminder = lanvonoBottomButton2;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.creditButton = lanvonoAmountView;
        this.debitButton = lanvonoAmountView2;
        // experimentBanner is a ComposeView, a view that hosts Compose content inside this layout.
        this.experimentBanner = composeView;
        this.imageViewFilter = imageView;
        this.lanvonoHomeSearch = lanvonoSearchView;
        this.headerLayout = imageTextBaseBinding;
        this.loaderLayout = loadingBinding;
        this.pdfReport = imageView2;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayoutCustomers = swipeRefreshLayout;
        this.textViewNoResult = textView;
        this.textViewShowAllEntries = textView2;
        this.viewFilterIndicator = view2;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
