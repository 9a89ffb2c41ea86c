package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.tech.bazaar.talnevik.R.ViewIds;

/**
 * Entry row binding with no bound expressions.
 */
public final class EntryItemBinding extends AbstractEntryItemBinding {
    public static final SparseIntArray sViewIdMap;
    public long dirtyFlags = -1L;

    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(ViewIds.textViewInitials, 1);
        sViewIdMap.put(ViewIds.entryImage, 2);
        sViewIdMap.put(ViewIds.title, 3);
        sViewIdMap.put(ViewIds.description, 4);
        sViewIdMap.put(ViewIds.viewSeparator, 5);
    }

    public EntryItemBinding(f_2 bindingComponent, View root) {
        // Six slots: the root ConstraintLayout at 0, which has no sViewIdMap entry, and the mapped
        // views at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 6, null, sViewIdMap));
    }

    private EntryItemBinding(f_2 bindingComponent, View root, Object[] bindings) {
        // Order is root, description (4), image (2), initials (1), title (3), separator (5). This
        // differs from slot order, so keep the casts paired.
        super(bindingComponent, root,
                ((ConstraintLayout) bindings[0]),
                ((TextView) bindings[4]),
                ((ImageView) bindings[2]),
                ((TextView) bindings[1]),
                ((TextView) bindings[3]),
                ((View) bindings[5]));
        super.rootLayout.setTag(null);
        root.setTag(ViewIds.dataBinding, this);
        j();
    }

    @Override
    public final void e() {
        // There is nothing to bind, so a pass only clears the pending bit.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Marks the binding pending until the first pass.
            dirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }
}
