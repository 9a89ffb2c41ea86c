/*
 * binds a list heading whose root is itself the single TextView. mapBindings is asked for one slot
 * with no includes and no id map, so slot 0 holds the root, which the base class keeps as
 * messageText. The dirty flags only record whether a pass is pending.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tech.bazaar.talnevik.R;

public final class ListItemRecycleBinHeadingBindingImpl extends SingleTextBindingBase {

    public long dirtyFlags = -1;

    public ListItemRecycleBinHeadingBindingImpl(DataBindingComponent component, View root) {
        // the lookup happens inline in the super call because no code may run before it.
        super(component, root, (TextView) mapBindings(component, root, 1, null, null)[0]);
        // messageText is the root view here, so this clears the root's tag.
        messageText.setTag(null);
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
    public final boolean onFieldChange(int mLocalFieldId, Object object, int localId) {

        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
