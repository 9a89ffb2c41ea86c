/*
 * Binds a multi-select screen that embeds two included layouts, a toolbar and a labels view, next
 * to a search view, a list and a delete button. The parent holds no bindable values of its own.
 * Its job is to link the included bindings to itself, so that invalidating, checking for pending
 * work and executing bindings all pass on to them.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tech.bazaar.talnevik.R;
import com.tech.bazaar.talnevik.base.widget.LanvonoSearchView;
import com.tech.bazaar.talnevik.base.widget.KhataBottomButton;

public final class MultiSelectBinding extends FragmentMultiSelectBinding {
    public static final ViewDataBinding.IncludedLayouts eIncludes;
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    static {
        // Seven view slots. Include 0 places toolbar_multi_select_view inside the view at slot 0
        // and stores it at slot 2. Include 1 places layout_labels_view inside the view at slot 1
        // and stores it at slot 3.
        eIncludes = new ViewDataBinding.IncludedLayouts(7);
        String[] sIncludeViewIds0 = {"toolbar_multi_select_view"};
        eIncludes.setIncludes(0, sIncludeViewIds0, new int[]{2},
                new int[]{com.tech.bazaar.talnevik.R.layout.toolbar_multi_select_view});
        String[] sIncludeViewIds1 = {"layout_labels_view"};
        eIncludes.setIncludes(1, sIncludeViewIds1, new int[]{3},
                new int[]{com.tech.bazaar.talnevik.R.layout.layout_labels_view});
        viewIdIndexes = new SparseIntArray();
        // These three views are found by id into slots 4 to 6.
        viewIdIndexes.put(R.id.search, 4);
        viewIdIndexes.put(R.id.recyclerViewMultiSelect, 5);
        viewIdIndexes.put(R.id.buttonDelete, 6);
    }

    public MultiSelectBinding(DataBindingComponent bindingComponent, View view) {
        // Passing eIncludes makes slots 2 and 3 hold the included layouts' binding objects rather
        // than plain views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, eIncludes, viewIdIndexes));
    }

    private MultiSelectBinding(DataBindingComponent bindingComponent, View view, Object[] viewsToBind) {
        super(bindingComponent, view
                , (KhataBottomButton) viewsToBind[6]
                , (SummaryRowBinding) viewsToBind[3]
                , (RecyclerView) viewsToBind[5]
                , (LanvonoSearchView) viewsToBind[4]
                , (CheckableItemBaseBinding) viewsToBind[2]
                , (ConstraintLayout) viewsToBind[1]
        );
        this.dirtyFlags = -1L;

        // setContainedBinding links the child to this binding, so a rebind the child requests is
        // scheduled through this parent.
        if (includedEmptyLayout != null) {
            setContainedBinding(includedEmptyLayout);
        }
        if (includedHeader != null) {
            setContainedBinding(includedHeader);
        }
        ((ConstraintLayout) viewsToBind[0]).setTag(null);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x4 marks a full rebind; 0x1 and 0x2 come from the labels and toolbar change
            // handlers.
            dirtyFlags = 4L;
        }
        // The children are invalidated too, so a full refresh reaches their views; executeBindings
        // then runs them.
        includedEmptyLayout.invalidateAll();
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the whole screen.
        if (includedEmptyLayout.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // localFieldId 0 is handled as a labels change and 1 as a toolbar change; in both,
            // fieldId 0 means the whole object changed.
            case 0 :
                return onLabelsChange((SummaryRowBinding) object, fieldId);
            case 1 :
                return onToolbarChange(fieldId);
        }
        return false;
    }

    private boolean onLabelsChange(SummaryRowBinding Labels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onToolbarChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The snapshot is only cleared, because no view of the parent itself depends on these
        // bits.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings as part of this pass.
        executeBindingsOn(includedEmptyLayout);
        executeBindingsOn(includedHeader);
    }
}
