/*
 * Binds the customer filter report screen, whose only bound part is an included loader layout
 * placed inside the root FrameLayout. The binding computes no values of its own: invalidateAll
 * resets dirtyFlags to 2 and invalidates the loader, onFieldChange marks bit 1 when the loader
 * reports a change, and executeBindings clears the bits and runs the loader's bindings. The other
 * mapped views and the loader binding are handed to the ReportListBinding constructor.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;

public final class CustomerFilterBinding extends ReportListBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIndexMap;
    /**
     * Bit 1 marks a loader change and bit 2 a full invalidate.
     */
    public long dirtyFlags;
    /**
     * The root view from slot 0, which contains the loader.
     */
    public final FrameLayout loaderContainer;

    static {
        // Sized at 25 slots: 0 is the root, 1 the loader, and 2 to 24 come from viewIndexMap.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(25);
        includes = includedLayouts;
        // The loader layout goes into slot 1, inside the root at slot 0. The constructor casts
        // slot 1 to LoadingBinding.
        includedLayouts.setIncludes(0, new String[]{"loader_layout"}, new int[]{1}, new int[]{com.tech.bazaar.talnevik.R.layout.loader_layout});
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.toolbarCustomerDetails, 2);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.constraintLayoutFilter, 3);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.textViewStartDate, 4);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.verticalSeparator, 5);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.textViewEndDate, 6);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.horizontalSeparator, 7);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.textViewFilterOptions, 8);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.textViewTransactionType, 9);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.textViewTotalAmount, 10);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.viewTopSeparator, 11);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.linearLayoutTransactionLabels, 12);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.textViewCustomerName, 13);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.amountDebit, 14);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.textViewCustomerAmount, 15);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.amountCredit, 16);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.viewSeparator, 17);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.frameLayoutTransactions, 18);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.recyclerViewTransaction, 19);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.buttonDownload, 20);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.buttonWhatsApp, 21);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.textViewWhatsApp, 22);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.linearLayoutEmptyState, 23);
        viewIndexMap.put(com.tech.bazaar.talnevik.R.id.textViewShowAllEntries, 24);
    }

    public CustomerFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, includes, viewIndexMap));
    }

    // Receives the views mapped once by mapBindings.
    private CustomerFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (TextView) views[16], (TextView) views[14], (LinearLayout) views[20], (LinearLayout) views[21], (FrameLayout) views[18], (View) views[7], (LinearLayout) views[23], (LinearLayout) views[12], (LoadingBinding) views[1], (RecyclerView) views[19], (TextView) views[15], (TextView) views[13], (TextView) views[6], (TextView) views[8], (AppCompatTextView) views[24], (TextView) views[4], (TextView) views[10], (TextView) views[9], (TextView) views[22], (LanvonoToolbarView) views[2], (View) views[5], (View) views[17], (View) views[11]);
        // All bits set until invalidateAll below resets them to 2.
        this.dirtyFlags = -1L;
        // Registers the loader as a child binding when mapBindings found it.
        ViewDataBinding loader = this.loaderBinding;
        if (loader != null) {
            setContainedBinding(loader);
        }
        this.loaderContainer = (FrameLayout) views[0];
        this.loaderContainer.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view.
        view.setTag(com.tech.bazaar.talnevik.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Clears the bits without reading them: with no expressions of its own, each pass only runs
     * the loader's bindings, whatever changed.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.loaderBinding);
    }

    /**
     * Pending if any bit is set here or the loader has changes still to apply.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.loaderBinding.hasPendingBindings();
    }

    /**
     * Overwrites the flags with 2 and invalidates the loader before one rebind request, so the
     * next pass rebinds the loader in full.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.loaderBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Only slot 0, the loader binding, is watched; a field id 0 change marks bit 1 and returns
     * true to request a rebind, anything else returns false.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        LoadingBinding loaderLayoutBinding = (LoadingBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = 1 | this.dirtyFlags;
            }
            return true;
        }
        return false;
    }
}
