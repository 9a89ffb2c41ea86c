/*
 * Binding for a sync-status screen with a toolbar, a backup state view and a message text, all
 * found by id through viewIdMap. The toolbar and backup state view go to BackupToolbarBinding.
 * There are no expressions, so the binding only tracks one dirty bit, which invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.talnevik.R;
import com.tech.bazaar.talnevik.base.widget.LanvonoBackupStateView;
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;

public final class SyncStatusBindingImpl extends BackupToolbarBinding {
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdMap;

    public SyncStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private SyncStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters here: slot 2, the backup state view, is the first view argument, and slot
        // 1, the toolbar, is the second.
        super(bindingComponent, root, (LanvonoBackupStateView) bindings[2], (LanvonoToolbarView) bindings[1]);
        TextView backupMessageText = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules its first rebind.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Slot numbers must stay within the four slots requested in the constructor; slot 0 is the
        // root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbarSyncStatus, 1);
        viewIdMap.put(R.id.lanvonoBackupStateView, 2);
        viewIdMap.put(R.id.textViewBackupMessage, 3);
    }
}
