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

/**
 * Base for a list screen. The 3 passed up matches its three nested binding fields: loaderState,
 * headerLayout and loaderLayout.
 */
public abstract class ListScreenBaseBinding extends ViewDataBinding {
    public static final int NONE;
    public final AdView adView;
    public final ImageView backImage;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ComposeView composeView;
    public final View divider;
    public final ImageView emptyImage;
    public final TextView emptySubtitle;
    public final TextView emptyTitle;
    public final ImageTextBaseBinding headerLayout;
    public final LoadingBinding loaderLayout;
    public final BackupStatusViewBinding loaderState;
    public final KhataBottomButton negativeButton;
    public final KhataBottomButton positiveButton;
    public final LanvonoAmountView receivedAmount;
    public final RecyclerView recyclerView;
    public final LanvonoAmountView paidAmount;
    public final LanvonoSearchView searchView;
    public final SwipeRefreshLayout swipeRefresh;

    static {
        NONE = 0;
    }

    /**
     * Several parameters share a type and differ only by position, so swapped arguments still
     * compile. The first KhataBottomButton is positiveButton and the second is negativeButton.
     * The first LanvonoAmountView is receivedAmount, then paidAmount. The first ImageView is
     * backImage, then emptyImage. The first TextView is emptyTitle, then emptySubtitle. divider
     * comes last.
     */
    public ListScreenBaseBinding(Object obj, View view, AdView adView, BackupStatusViewBinding backupStatusViewBinding, KhataBottomButton khataBottomButton, KhataBottomButton lanvonoBottomButton2, CollapsingToolbarLayout collapsingToolbarLayout, LanvonoAmountView lanvonoAmountView, LanvonoAmountView lanvonoAmountView2, ComposeView composeView, ImageView imageView, LanvonoSearchView lanvonoSearchView, ImageTextBaseBinding imageTextBaseBinding, LoadingBinding loadingBinding, ImageView imageView2, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView textView, TextView textView2, View view2) {
        super(obj, view, 3);
        this.adView = adView;
        this.loaderState = backupStatusViewBinding;
        this.positiveButton = khataBottomButton;
        this.negativeButton = lanvonoBottomButton2;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.receivedAmount = lanvonoAmountView;
        this.paidAmount = lanvonoAmountView2;
        this.composeView = composeView;
        this.backImage = imageView;
        this.searchView = lanvonoSearchView;
        this.headerLayout = imageTextBaseBinding;
        this.loaderLayout = loadingBinding;
        this.emptyImage = imageView2;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefreshLayout;
        this.emptyTitle = textView;
        this.emptySubtitle = textView2;
        this.divider = view2;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
