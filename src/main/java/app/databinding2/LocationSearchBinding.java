/*
 * builds a dialog binding with a location label and search and cancel icons inside a root
 * ConstraintLayout. mapBindings fills four slots, with the root at 0. The private constructor
 * passes the label from slot 1 and the root from slot 0 to the base class. The dirty-flag methods
 * only record whether a rebind is pending, since nothing is bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tech.bazaar.talnevik.R;

public final class LocationSearchBinding extends SingleLabelDialogBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // fills slots 1 to 3; of these, the base class keeps only slot 1.
        viewIds.put(R.id.location, 1);
        viewIds.put(R.id.search, 2);
        viewIds.put(R.id.cancel, 3);
    }

    public long dirtyFlags = -1;

    public LocationSearchBinding(DataBindingComponent component, View root) {
        // four slots: the root plus the three mapped ids.
        this(component, root, mapBindings(component, root, 4, null, viewIds));
    }

    private LocationSearchBinding(DataBindingComponent component, View root, Object[] ids) {
        super(component, root, (TextView) ids[1], (ConstraintLayout) ids[0]);
        ImageView cancel = (ImageView) ids[3];
        TextView location = (TextView) ids[1];
        ConstraintLayout layoutDialog = (ConstraintLayout) ids[0];
        ImageView search = (ImageView) ids[2];
        dialogLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // the starting -1 already reads as pending; this sets the flags to 1 and requests the pass
        // that resets them to 0.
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
