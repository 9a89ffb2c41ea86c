package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.tech.bazaar.talnevik.R.ViewIds;
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;
import com.tech.bazaar.talnevik.base.widget.KhataBottomButton;

/**
 * Binding with no bound expressions, covering a web view page with a request button and a progress
 * overlay.
 */
public final class PriceRequestBinding extends PdfPreviewBinding {
    public static final SparseIntArray sViewIdMap;
    public long dirtyFlags = -1L;

    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(ViewIds.toolbar, 1);
        sViewIdMap.put(ViewIds.webview, 2);
        sViewIdMap.put(ViewIds.button_request_price, 3);
        sViewIdMap.put(ViewIds.progressLayout, 4);
        sViewIdMap.put(ViewIds.progressBar, 5);
    }

    public PriceRequestBinding(f_2 bindingComponent, View root) {
        // Six slots: the root at 0 and the five mapped views at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 6, null, sViewIdMap));
    }

    private PriceRequestBinding(f_2 bindingComponent, View root, Object[] bindings) {
        // Order is button (3), progress layout (4), toolbar (1), web view (2). Keep each cast
        // paired with its slot from sViewIdMap.
        super(bindingComponent, root,
                ((KhataBottomButton) bindings[3]),
                ((ConstraintLayout) bindings[4]),
                ((LanvonoToolbarView) bindings[1]),
                ((WebView) bindings[2]));
        final ProgressBar progressBar = (ProgressBar) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(ViewIds.dataBinding, this);
        j();
    }

    @Override
    public final void e() {
        // There is nothing to bind, so a pass only clears the pending bit.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Marks the binding pending so h() reports true until the first pass.
            dirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }
}
