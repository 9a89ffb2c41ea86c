/*
 * binds a card layout that includes a second layout and forwards binding work to that included
 * binding. The constructor maps six slots, passes the included binding from slot 1 to the base
 * class, registers it as a contained binding and invalidates both. From then on the parent and
 * child move together: invalidateAll and executeBindings reach the child, onFieldChange marks the
 * parent dirty when the child reports a change, and hasPendingBindings is true when either side is
 * pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.DownloadCardBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tech.bazaar.talnevik.R;

public final class CashbookItemBinding extends DownloadCardBinding {

    /**
     * six slots in total; the static block below records that the root at slot 0 includes one
     * layout whose binding lands in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);

    static {
        String[] includes = new String[]{
                "layout_business_name_and_sync_view"};
        includedLayouts.setIncludes(
                0,
                includes,
                new int[]{
                        1
                },
                new int[]{
                        R.layout.layout_business_name_and_sync_view
                });
    }

    public static final SparseIntArray viewIds;

    static {
        // slots 2 to 5 hold plain views found by id; slot 0 is the root and slot 1 the include, so
        // neither appears here.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cashbookAnim, 2);
        viewIds.put(R.id.title, 3);
        viewIds.put(R.id.description, 4);
        viewIds.put(R.id.imageViewArrow, 5);
    }

    public long dirtyFlags = -1;

    public CashbookItemBinding(DataBindingComponent component, View root) {
        // mapBindings has to run before the private constructor because the super call needs the
        // included binding straight away.
        this(component, root, mapBindings(component, root, 6, includedLayouts, viewIds));
    }

    private CashbookItemBinding(DataBindingComponent component, View root, Object[] ids) {
        super(component, root, (BackupStatusViewBinding) ids[1]);
        BackupStatusViewBinding layoutBackupStatus = (BackupStatusViewBinding) ids[1];
        LottieAnimationView cashbookAnim = (LottieAnimationView) ids[2];
        TextView description = (TextView) ids[4];
        ImageView imageViewArrow = (ImageView) ids[5];
        TextView title = (TextView) ids[3];
        // the included layout reports back to this binding
        if (this.container != null) {
            setContainedBinding((ViewDataBinding) this.container);
        }
        ((ConstraintLayout) ids[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        BackupStatusViewBinding backup = (BackupStatusViewBinding) container;
        // the child is bound after the parent's flags are cleared, so a change the child reports
        // during this pass sets a fresh bit and leaves the parent pending.
        executeBindingsOn(backup);
    }

    @Override
    public final boolean onFieldChange(int mLocalFieldId, Object object, int localId) {
        boolean changed = false;
        // only local field 0, the included binding, is watched; any other id is ignored.
        if (mLocalFieldId != 0) {
            return false;
        }
        BackupStatusViewBinding backup = (BackupStatusViewBinding) object;
        // localId 0 ORs in bit 1: flags of 2 after invalidateAll become 3, and executeBindings
        // later resets them to 0. Any other localId leaves the flags alone and returns false.
        if (localId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // a clean parent still counts as pending while the included binding has work.
        if (((BackupStatusViewBinding) container).hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // value 2 marks a full invalidation, a separate bit from the 1 that onFieldChange
            // sets.
            dirtyFlags = 2;
        }
        ((BackupStatusViewBinding) this.container).invalidateAll();
        requestRebind();
    }
}
