package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.tech.bazaar.talnevik.R;

public final class AlertMessageBinding extends HeaderBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Override // androidx.databinding.ViewDataBinding
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        sViewsWithIds.put(R.id.cornerLayout, 1);
        sViewsWithIds.put(R.id.alertMessage, 2);
    }

    public AlertMessageBinding(f_2 bindingComponent, View view) {
        // 3 is one more than the highest slot, 2. Slot 1, cornerLayout, is collected but not
        // passed up.
        this(bindingComponent, view, ViewDataBinding.l(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private AlertMessageBinding(f_2 bindingComponent, View view, Object[] bindings) {
        // Slot 2 is the message text and slot 0 is the root.
        super(bindingComponent, view, (TextView) bindings[2], (RelativeLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        // Unlike the other bindings, this sets the root's plain tag to "MESSAGE" instead of
        // clearing it. Code that reads that tag sees this string.
        this.rootLayout.setTag("MESSAGE");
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
