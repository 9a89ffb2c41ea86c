/*
 * Maps a customer-select row into five slots and passes the root and the separator view up to
 * DownloadCardBinding. It keeps one dirty flag: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.tech.bazaar.talnevik.R;

import app.databinding.DownloadCardBinding;

/**
 * Extends DownloadCardBinding and hands it only slots 0 and 1. Slots 2–4 are collected but not
 * stored.
 */
public final class ListItemCustomerSelectBindingImpl extends DownloadCardBinding {
    /**
     * Stays 0 until the constructor body runs after super(). No method tests single bits, only
     * zero against nonzero.
     */
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so every change report is turned down.
        return false;
    }

    static {
        // Slot 0 is the root and needs no entry, so these four ids fill slots 1 to 4.
        sViewsWithIds.put(R.id.viewSeparator, 1);
        sViewsWithIds.put(R.id.textViewInitials, 2);
        sViewsWithIds.put(R.id.textViewCustomerName, 3);
        sViewsWithIds.put(R.id.textViewCustomerAdd, 4);
    }

    public ListItemCustomerSelectBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 5 is one more than the highest mapped slot, 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private ListItemCustomerSelectBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The cast of bindings[0] throws if the layout's root is not a ConstraintLayout.
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (View) bindings[1]);
        // All bits stay set only until invalidateAll() below resets them to 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) this.container).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flag under the lock is the whole pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
