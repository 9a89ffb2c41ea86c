/*
 * builds the search bar binding from an inflated view tree. mapBindings collects the root and the
 * five views in viewIds into a six-slot array. The private constructor hands slots 0, 4, 3, 2 and
 * 5 to the base class in its parameter order, clears the root's tag and attaches itself to the
 * root. Its dirty-flag methods only record whether a pass is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.tech.bazaar.talnevik.R;

public final class KeywordSearchBinding extends KeywordSearchBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // slot 1 holds the search icon, which the base class does not keep as a field.
        viewIds.put(R.id.imageSearch, 1);
        viewIds.put(R.id.textViewHint, 2);
        viewIds.put(R.id.keywordInput, 3);
        viewIds.put(R.id.imageRemove, 4);
        viewIds.put(R.id.viewSeparator, 5);
    }

    public long dirtyFlags = -1;

    public KeywordSearchBinding(DataBindingComponent component, View root) {
        // six slots: the root at 0 plus the five mapped ids.
        this(component, root, mapBindings(component, root, 6, null, viewIds));
    }

    private KeywordSearchBinding(DataBindingComponent component, View root, Object[] ids) {
        super(component, root, (ConstraintLayout) ids[0], (ImageView) ids[4], (TextInputEditText) ids[3], (TextView) ids[2], (View) ids[5]);
        ConstraintLayout rootLayout = (ConstraintLayout) ids[0];
        ImageView imageRemove = (ImageView) ids[4];
        ImageView imageSearch = (ImageView) ids[1];
        // rootLayout is the same view as slot 0, so this clears the root layout's tag.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // the starting -1 already reads as pending, but only this call requests the rebind that
        // resets the flags.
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

        // no observed fields, so a change is never reported as dirtying the binding.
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
