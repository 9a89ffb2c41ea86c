/*
 * fills the profile editing base class from an inflated view tree. mapBindings gathers the root
 * and seven ids into an eight-slot array. The private constructor casts each slot and passes them
 * in the base class's parameter order. It then clears the root's tag, attaches itself under the
 * dataBinding tag and invalidates; executeBindings only resets the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputLayout;
import com.tech.bazaar.talnevik.R;
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;

public final class ProfileEditBinding extends ProfileEditBaseBinding {
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // each slot number is the index the private constructor reads from.
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.imageViewAccount, 2);
        viewIds.put(R.id.imageEditButton, 3);
        viewIds.put(R.id.textInputLayoutUserName, 4);
        viewIds.put(R.id.editTextUserName, 5);
        viewIds.put(R.id.textViewPhoneNumber, 6);
        viewIds.put(R.id.buttonSave, 7);
    }

    public long dirtyFlags = -1;

    public ProfileEditBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 8, null, viewIds));
    }

    private ProfileEditBinding(DataBindingComponent component, View root, Object[] ids) {
        // for example, R.id.imageEditButton in slot 3 becomes imageViewEditPhoto and
        // R.id.imageViewAccount in slot 2 becomes imageViewAccount, while R.id.buttonSave in slot
        // 7 is passed first as the save button.
        super(component, root, (LinearLayout) ids[7], (EditText) ids[5], (ImageView) ids[3], (ImageView) ids[2], (TextInputLayout) ids[4], (TextView) ids[6], (LanvonoToolbarView) ids[1]);
        ((ConstraintLayout) ids[0]).setTag(null);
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

        // nothing observable is bound, so no change marks the binding dirty.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // false once executeBindings has reset the flags to 0.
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
