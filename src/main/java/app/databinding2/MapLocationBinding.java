/*
 * Binds a six-slot map layout. Slot 0 is the root, slots 1 and 2 hold the bindings of the included
 * map_loader_layout and view_search_location, and slots 3 to 5 hold the toolbar, map and confirm
 * button. Both nested bindings are registered as contained. executeBindings() and invalidateAll()
 * act on both, and hasPendingBindings() asks them in turn until one answers true. mDirtyFlags
 * keeps this binding's own bits under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.gms.maps.MapView;
import com.tech.bazaar.talnevik.R;
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;

public final class MapLocationBinding extends MapLocationBaseBinding {
    public long mDirtyFlags;
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;

    /**
     * Dirty bits are 1 for local field 0, 2 for local field 1 via onChangeLoader, and 4 from invalidateAll().
     * Only field id 0 is accepted; other ids return false.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeLoader(fieldId);
    }

    static {
        // Both includes sit in the root at index 0. Their bindings land in slots 1 and 2, which
        // the constructor casts to DotProgressLayoutBinding and SingleLabelDialogBindingBase.
        sIncludes.setIncludes(0, new String[]{"map_loader_layout", "view_search_location"}, new int[]{1, 2}, new int[]{R.layout.map_loader_layout, R.layout.view_search_location});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.map, 4);
        sViewsWithIds.put(R.id.confirm_location, 5);
    }

    public MapLocationBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private MapLocationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatButton) bindings[5], (ConstraintLayout) bindings[0],
                (SingleLabelDialogBindingBase) bindings[2], (MapView) bindings[4],
                (DotProgressLayoutBinding) bindings[1], (LanvonoToolbarView) bindings[3]);
        // The all-ones value lasts only until invalidateAll() at the end of the constructor
        // replaces it with 4.
        this.mDirtyFlags = -1L;
        this.layout.setTag(null);
        // Each nested binding is registered only when mapBindings produced one for its slot.
        ViewDataBinding searchBinding = this.searchLocation;
        if (searchBinding != null) {
            setContainedBinding(searchBinding);
        }
        ViewDataBinding loaderBinding = this.loader;
        if (loaderBinding != null) {
            setContainedBinding(loaderBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The loader runs before the search view, each after this binding's flags are cleared
        // outside the lock.
        this.executeBindingsOn(loader);
        this.executeBindingsOn(searchLocation);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Nested checks happen after the lock is released and stop at the first true answer, so
        // searchLocation is not asked when the loader is pending.
        if (this.loader.hasPendingBindings()) {
            return true;
        }
        if (this.searchLocation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // Nested bindings are invalidated before requestRebind(), so each carries its own pending
        // flags when this binding next executes.
        this.loader.invalidateAll();
        this.searchLocation.invalidateAll();
        requestRebind();
    }

    /**
     * Handles local field 1, where only field id 0 counts. onFieldChange(1, o, 0) sets bit 2 and
     * returns true, while onFieldChange(1, o, 7) returns false with the flags unchanged.
     */
    public final boolean onChangeLoader(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }
}
