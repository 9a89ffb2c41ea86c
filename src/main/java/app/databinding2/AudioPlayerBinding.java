/*
 * Binds a layout with several root views. collectBindings maps all of them into one eight-slot
 * array: slots 0 to 4 go to the superclass, and slots 5 to 7 are filled from the ids in
 * sViewsWithIds. views[0] is passed as the binding's root, yet every root is tagged with the
 * binding. mDirtyFlags is a single word: invalidateAll() sets it to 1 and requests a rebind,
 * executeBindings() clears it, and hasPendingBindings() tests it, each under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.tech.bazaar.talnevik.R;

public final class AudioPlayerBinding extends ListGroupBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds.put(R.id.sbProgress, 5);
        sViewsWithIds.put(R.id.audioImagePlaying, 6);
        sViewsWithIds.put(R.id.audioImageStopped, 7);
    }

    public AudioPlayerBinding(DataBindingComponent bindingComponent, View[] views) {
        // collectBindings has to be static because it runs inside the this(...) call, before the
        // instance exists.
        this(bindingComponent, views, collectBindings(bindingComponent, views));
    }

    private AudioPlayerBinding(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], (ConstraintLayout) bindings[2], (ImageView) bindings[1],
                (TextView) bindings[3], (ImageView) bindings[0], (Group) bindings[4]);
        this.mDirtyFlags = -1L;
        this.constraitLayoutBase.setTag(null);
        this.imageViewBase.setTag(null);
        this.textViewBase.setTag(null);
        this.viewBase.setTag(null);
        this.group.setTag(null);
        // Tags every root, not only views[0], so a lookup by R.id.dataBinding from any of them
        // returns this binding.
        for (View view : views) {
            view.setTag(R.id.dataBinding, this);
        }
        invalidateAll();
    }

    // Maps the views of every root of the layout into one array.
    private static Object[] collectBindings(DataBindingComponent bindingComponent, View[] views) {
        return mapBindings(bindingComponent, views, 8, null, sViewsWithIds);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
