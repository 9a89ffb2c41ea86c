/*
 * Binds the business-type screen. mapBindings fills a seven-slot array, and the constructor hands
 * the search view, save button, radio group, shimmer layout and toolbar to SearchToolbarBinding.
 * It then tags the root with this binding and marks the binding dirty. No variables or observed
 * fields exist, so a binding pass only clears the pending flag.
 */
package app.databinding2;

import com.tech.bazaar.talnevik.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tech.bazaar.talnevik.base.widget.LanvonoSearchView;
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;

public final class BusinessTypeBinding extends SearchToolbarBinding {
    public static final SparseIntArray sViewIdMap;
    public long dirtyFlags = -1L;

    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.toolbarBusinessType, 2);
        sViewIdMap.put(R.id.businessTypeSearch, 3);
        sViewIdMap.put(R.id.nestedScrollViewBusinessType, 4);
        sViewIdMap.put(R.id.radioGroup, 5);
        // Ids cover slots 2 to 6. Slot 0, the root ConstraintLayout, and slot 1, the shimmer
        // layout, have no entry here, and the array size of 7 is the top index 6 plus one.
        sViewIdMap.put(R.id.buttonSave, 6);
    }

    public BusinessTypeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIdMap));
    }

    private BusinessTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                ((LanvonoSearchView) bindings[3]),
                ((AppCompatButton) bindings[6]),
                ((RadioGroup) bindings[5]),
                ((ShimmerFrameLayout) bindings[1]),
                ((LanvonoToolbarView) bindings[2]));
        final NestedScrollView nestedScrollViewBusinessType = (NestedScrollView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The shimmer layout, like the root, is one of the slots not found by id, and its tag is
        // reset to null here after mapping.
        super.shimmerLayout.setTag(null);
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
