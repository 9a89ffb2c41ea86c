/*
 * binds a bottom-sheet layout of five views that carries no data variables. The public constructor
 * maps the inflated views into a five-slot array and hands slots 3 and 4 to the base class. It
 * then tags the root with this binding and marks itself dirty. dirtyFlags is the only state:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it without touching any
 * view, and hasPendingBindings reports whether it is still set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tech.bazaar.talnevik.R;

public final class BottomSheetImageBinding extends DualTextBindingBase {

    // view id -> index in the mapped views array
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.imageViewBottomSheetLine, 1);
        idMap.put(R.id.textViewBottomSheetTitle, 2);
        idMap.put(R.id.textViewCamera, 3);
        idMap.put(R.id.textViewGallery, 4);
    }

    /**
     * starts at -1 (every bit set), so the binding counts as pending until the first
     * executeBindings; every access is synchronized on this because rebinds and queries can come
     * from different threads.
     */
    public long dirtyFlags = -1;

    public BottomSheetImageBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, idMap));
    }

    private BottomSheetImageBinding(DataBindingComponent component, View root, Object[] ids) {
        super(component, root, (TextView) ids[3], (TextView) ids[4]);
        ImageView bottomSheetLine = (ImageView) ids[1];
        TextView bottomSheetTitle = (TextView) ids[2];
        ((ConstraintLayout) ids[0]).setTag(null);
        // storing the binding under the dataBinding tag lets the library find this binding again
        // from its root view.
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

        // no observable fields are bound, so no change ever marks the binding dirty.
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
