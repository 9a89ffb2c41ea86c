/*
 * Binds the price request screen. mapBindings fills six slots from the root, and the constructor
 * hands the bottom request button, progress layout, toolbar and web view to PdfPreviewBinding
 * before tagging the root with this binding. There are no variables, so invalidateAll only raises
 * one pending bit and executeBindings only clears it.
 */
package app.databinding2;

import com.tech.bazaar.talnevik.R;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;
import com.tech.bazaar.talnevik.base.widget.KhataBottomButton;

public final class PriceRequestBinding extends PdfPreviewBinding {
    public static final SparseIntArray sViewIdMap;
    public long dirtyFlags = -1L;

    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.toolbar, 1);
        sViewIdMap.put(R.id.webview, 2);
        sViewIdMap.put(R.id.button_request_price, 3);
        sViewIdMap.put(R.id.progressLayout, 4);
        // Ids fill slots 1 to 5, and slot 0 is the root ConstraintLayout, so the array size passed
        // below is 6.
        sViewIdMap.put(R.id.progressBar, 5);
    }

    public PriceRequestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIdMap));
    }

    private PriceRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The progress layout (slot 4) and the progress bar (slot 5) are separate views, and only
        // the layout goes to the base class.
        super(bindingComponent, root,
                ((KhataBottomButton) bindings[3]),
                ((ConstraintLayout) bindings[4]),
                ((LanvonoToolbarView) bindings[1]),
                ((WebView) bindings[2]));
        final ProgressBar progressBar = (ProgressBar) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding pending so hasPendingBindings() reports true until the first pass.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
