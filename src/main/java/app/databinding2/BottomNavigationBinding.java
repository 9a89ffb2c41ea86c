/*
 * Concrete binding for a bottom navigation bar with home, cashbook and profile entries, each made
 * of a RelativeLayout, an image and a label, plus an extra imgNewNotif image. Only the root
 * ConstraintLayout is handed to BaseRootBinding. The other views are cast to check their types and
 * then dropped, so code needing them must look them up on the view itself. There are no
 * expressions: invalidateAll sets one dirty bit and executeBindings just clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.easykhata.R;

public final class BottomNavigationBinding extends BaseRootBinding {

    /**
     * Id-to-slot table for mapBindings; slots 1 to 10 cover the named views and slot 0 is the
     * root.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.homeLayout, 1);
        viewIndexes.put(R.id.imageViewHome, 2);
        viewIndexes.put(R.id.homeItemText, 3);
        viewIndexes.put(R.id.cashbookLayout, 4);
        viewIndexes.put(R.id.imageViewCashbook, 5);
        viewIndexes.put(R.id.cashBookItemText, 6);
        viewIndexes.put(R.id.profileLayout, 7);
        viewIndexes.put(R.id.imgNewNotif, 8);
        viewIndexes.put(R.id.imageViewProfile, 9);
        viewIndexes.put(R.id.profileItemText, 10);
    }

    public BottomNavigationBinding(androidx.databinding.DataBindingComponent f_2Var, View view) {
        // Eleven slots: the root plus the ten ids in viewIndexes.
        this(f_2Var, view, ViewDataBinding.mapBindings(f_2Var, view, 11, (ViewDataBinding.IncludedLayouts) null, viewIndexes));
    }

    private BottomNavigationBinding(androidx.databinding.DataBindingComponent f_2Var, View view, Object[] objArr) {
        // Slot 0 is cast to ConstraintLayout, so a layout with a different root type would throw
        // ClassCastException here.
        super(f_2Var, view, (ConstraintLayout) objArr[0]);
        // Type checks of the views this binding does not keep
        TextView cashBookItemText = (TextView) objArr[6];
        RelativeLayout cashbookLayout = (RelativeLayout) objArr[4];
        TextView homeItemText = (TextView) objArr[3];
        RelativeLayout homeLayout = (RelativeLayout) objArr[1];
        ImageView imageViewCashbook = (ImageView) objArr[5];
        ImageView imageViewHome = (ImageView) objArr[2];
        ImageView imageViewProfile = (ImageView) objArr[9];
        ImageView imgNewNotif = (ImageView) objArr[8];
        TextView profileItemText = (TextView) objArr[10];
        RelativeLayout profileLayout = (RelativeLayout) objArr[7];
        // All bits start set, then invalidateAll() below replaces them with bit 1, the only bit this binding
        // uses.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Lets the library find this binding again from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so a rebind only clears the pending bit.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because invalidateAll leaves
            // bit 1 set.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so every change is ignored.
        return false;
    }
}
