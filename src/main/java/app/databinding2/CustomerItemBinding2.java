package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.tech.bazaar.talnevik.R;

import app.databinding.DownloadCardBinding;

/**
 * Extends DownloadCardBinding and hands it only slots 0 and 1. Slots 2–4 are collected but not
 * stored.
 */
public final class CustomerItemBinding2 extends DownloadCardBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Override // androidx.databinding.ViewDataBinding
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        sViewsWithIds.put(R.id.viewSeparator, 1);
        sViewsWithIds.put(R.id.textViewInitials, 2);
        sViewsWithIds.put(R.id.textViewCustomerName, 3);
        sViewsWithIds.put(R.id.textViewCustomerAdd, 4);
    }

    public CustomerItemBinding2(f_2 bindingComponent, View view) {
        // 5 is one more than the highest mapped slot, 4.
        this(bindingComponent, view, ViewDataBinding.l(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private CustomerItemBinding2(f_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (View) bindings[1]);
        // All bits stay set only until j() below resets them to 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) this.rootLayout).setTag(null);
        view.setTag(R.id.dataBinding, this);
        j();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void e() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void j() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        o();
    }
}
