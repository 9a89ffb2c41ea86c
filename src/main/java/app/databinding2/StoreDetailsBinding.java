/*
 * Binds the store details form, which includes a loader layout whose own binding sits in slot 1.
 * mapBindings is given sIncludes so it builds that child binding. The constructor passes the
 * child, the toolbar, the three text input layouts with their edit texts and the share button to
 * TextInputBinding, then adopts the child as a contained binding. invalidateAll, executeBindings
 * and hasPendingBindings each also act on the loader's binding, so a pass over this binding covers
 * the child too.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tech.bazaar.talnevik.R;
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;

public final class StoreDetailsBinding extends TextInputBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIdMap;
    public long dirtyFlags = -1L;
    public final FrameLayout loaderContainer;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The constructor casts bindings[1] to LoadingBinding, matching this loader_layout
        // entry, so the two must change together.
        sIncludes.setIncludes(0, new String[]{"loader_layout"}, new int[]{1}, new int[]{R.layout.loader_layout});
        sViewIdMap = new SparseIntArray();
        // Ids fill slots 2 to 11. Slot 0 is the FrameLayout root and slot 1 is the included
        // loader, which is why twelve slots are mapped.
        sViewIdMap.put(R.id.velrilioToolbar, 2);
        sViewIdMap.put(R.id.tvBusinessDetails, 3);
        sViewIdMap.put(R.id.tvBusinessDetailsSubtitle, 4);
        sViewIdMap.put(R.id.storeName, 5);
        sViewIdMap.put(R.id.storeNameInput, 6);
        sViewIdMap.put(R.id.address, 7);
        sViewIdMap.put(R.id.addressInput, 8);
        sViewIdMap.put(R.id.shopType, 9);
        sViewIdMap.put(R.id.shopTypeInput, 10);
        sViewIdMap.put(R.id.buttonShareKaren, 11);
    }

    public StoreDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewIdMap));
    }

    private StoreDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                ((TextInputLayout) bindings[7]),
                ((EditText) bindings[8]),
                ((TextView) bindings[11]),
                ((LanvonoToolbarView) bindings[2]),
                ((LoadingBinding) bindings[1]),
                ((TextInputLayout) bindings[9]),
                ((TextInputEditText) bindings[10]),
                ((TextInputLayout) bindings[5]),
                ((TextInputEditText) bindings[6]));
        final TextView tvBusinessDetails = (TextView) bindings[3];
        final TextView tvBusinessDetailsSubtitle = (TextView) bindings[4];
        // the included loader layout reports its changes to this binding
        ViewDataBinding includeLoader = this.loadingLayout;
        if (includeLoader != null) {
            setContainedBinding(includeLoader);
        }
        // Slot 0 is also the view the include sits in, matching the setIncludes index 0 above.
        this.loaderContainer =  (FrameLayout) bindings[0];
        this.loaderContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing this binding's bits does not clear the loader's; executeBindingsOn runs the
            // loader's own pass.
            dirtyFlags = 0;
        }
        executeBindingsOn(loadingLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true when this binding has pending bits or when includeLoader.hasPendingBindings() returns
            // true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This call is made outside the lock, so this binding's monitor is not held while the
        // child's check runs.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks an invalidation, separate from 0x1, which onChangeIncludeLoader sets.
            dirtyFlags = 2;
        }
        // Invalidating the loader too means its next pass redoes all its own bindings rather than
        // only those it had marked.
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeLoader((LoadingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeLoader(LoadingBinding IncludeLoader, int fieldId) {
        // Only fieldId 0 counts as a change and returns true; any other id returns false and
        // raises no bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
