package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tech.bazaar.talnevik.R.ViewIds;
import com.tech.bazaar.talnevik.base.widget.LanvonoSearchView;
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;

/**
 * Binding with no bound expressions. Its views are exposed only through the superclass fields.
 */
public final class BusinessTypeBinding extends SearchToolbarBinding {
    public static final SparseIntArray sViewIdMap;
    public long dirtyFlags = -1L;

    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(ViewIds.toolbarBusinessType, 2);
        sViewIdMap.put(ViewIds.businessTypeSearch, 3);
        sViewIdMap.put(ViewIds.nestedScrollViewBusinessType, 4);
        sViewIdMap.put(ViewIds.radioGroup, 5);
        sViewIdMap.put(ViewIds.buttonSave, 6);
    }

    public BusinessTypeBinding(f_2 bindingComponent, View root) {
        // Seven slots: the root at 0, the shimmer layout at 1, and the mapped views at 2 to 6.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 7, null, sViewIdMap));
    }

    private BusinessTypeBinding(f_2 bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order.
        super(bindingComponent, root,
                ((LanvonoSearchView) bindings[3]),
                ((AppCompatButton) bindings[6]),
                ((RadioGroup) bindings[5]),
                ((ShimmerFrameLayout) bindings[1]),
                ((LanvonoToolbarView) bindings[2]));
        final NestedScrollView nestedScrollViewBusinessType = (NestedScrollView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The shimmer layout has no entry in sViewIdMap, so like the root it sits in a fixed slot.
        super.shimmerLayout.setTag(null);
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
            // A single bit is enough to mark the binding pending until the first pass.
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
