/*
 * Typed holder for the cashbook screen layout. It keeps final references to its views and to the
 * bindings of two included layouts, plus a viewModel field. The subclass fills viewModel through
 * setViewModel and reads it when it binds. The superclass is told of three observed field slots,
 * which the subclass numbers 0 to 2 in onFieldChange.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tech.bazaar.talnevik.base.widget.BackupStatusView;
import com.tech.bazaar.talnevik.base.widget.CashbookAmountView;
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;
import com.tech.bazaar.talnevik.base.widget.KhataBottomButton;
import com.tech.bazaar.talnevik.cashbook.viewmodel.CashbookViewModel;

public abstract class CashbookFragmentBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final CashbookAmountView cashInView;

    public final BackupStatusView backupView;

    public final KhataBottomButton syncButton;

    public final LinearLayout cashInButton;

    public final CashbookAmountView cashOutView;

    public final LinearLayout cashOutButton;

    /**
     * This is the binding of an included layout, not a plain view. Its views live in that binding,
     * which the subclass rebinds on each of its own passes.
     */
    public final ImageTextBaseBinding emptyHomeLayout;

    public final LoadingBinding loaderLayout;

    public final RecyclerView transactionRecycler;

    public final SwipeRefreshLayout transactionRefresh;

    public final TextView currentDateText;

    public final FrameLayout previousRecordLayout;

    public final LanvonoToolbarView toolbar;

    public final View viewSeparator;

    /**
     * Read by the subclass's executeBindings. A null value is allowed there and leaves both bound
     * strings null.
     */
    public CashbookViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public CashbookFragmentBindingBase(Object bindingComponent, View root, CashbookAmountView cashInView, BackupStatusView backupView, KhataBottomButton syncButton, LinearLayout cashInButton, CashbookAmountView cashOutView, LinearLayout cashOutButton, ImageTextBaseBinding emptyHomeLayout, LoadingBinding loaderLayout, RecyclerView transactionRecycler, SwipeRefreshLayout transactionRefresh, TextView currentDateText, FrameLayout previousRecordLayout, LanvonoToolbarView toolbar, View viewSeparator) {
        // The 3 reserves observer slots 0, 1 and 2, which the subclass's onFieldChange dispatches
        // on.
        super(bindingComponent, root, 3);
        this.cashInView = cashInView;
        this.backupView = backupView;
        this.syncButton = syncButton;
        this.cashInButton = cashInButton;
        this.cashOutView = cashOutView;
        this.cashOutButton = cashOutButton;
        this.emptyHomeLayout = emptyHomeLayout;
        this.loaderLayout = loaderLayout;
        this.transactionRecycler = transactionRecycler;
        this.transactionRefresh = transactionRefresh;
        this.currentDateText = currentDateText;
        this.previousRecordLayout = previousRecordLayout;
        this.toolbar = toolbar;
        this.viewSeparator = viewSeparator;
    }

    /**
     * Implementations store the model and schedule a rebind. Assigning the public field directly
     * skips both the dirty bit and the rebind.
     */
    public abstract void setViewModel(CashbookViewModel viewModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so setting a variable by id never fills viewModel. Use
        // setViewModel instead.
        return false;
    }
}
