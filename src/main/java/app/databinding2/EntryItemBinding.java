/*
 * Concrete binding for the entry row declared by AbstractEntryItemBinding. It maps six slots from
 * the root view, casts each to its widget type and passes them up in the base constructor's order.
 * There are no variables, so the dirty flags only record that the initial pass is pending.
 */
package app.databinding2;

import com.tech.bazaar.talnevik.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;


public final class EntryItemBinding extends AbstractEntryItemBinding {
    public static final SparseIntArray sViewIdMap;
    public long dirtyFlags = -1L;

    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.textViewInitials, 1);
        sViewIdMap.put(R.id.entryImage, 2);
        sViewIdMap.put(R.id.title, 3);
        sViewIdMap.put(R.id.description, 4);
        // Slot 0, the root ConstraintLayout, has no id entry, which is why mapBindings is asked
        // for six slots though only five ids are listed.
        sViewIdMap.put(R.id.viewSeparator, 5);
    }

    public EntryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIdMap));
    }

    private EntryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot numbers: for example, slot
        // 3 (R.id.title) goes in as titleText, and slot 1 (R.id.textViewInitials) goes in as
        // initialsText.
        super(bindingComponent, root,
                ((ConstraintLayout) bindings[0]),
                ((TextView) bindings[4]),
                ((ImageView) bindings[2]),
                ((TextView) bindings[1]),
                ((TextView) bindings[3]),
                ((View) bindings[5]));
        super.rootLayout.setTag(null);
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
