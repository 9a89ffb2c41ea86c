/*
 * Concrete rating binding in which mapBindings fills six slots from the view tree: the root
 * ConstraintLayout at 0 and the five rating images at 1 to 5. The private constructor casts them
 * and hands them to RatingBaseBinding. With no variables, the dirty flags only record whether an
 * empty executeBindings is still due.
 */
package app.databinding2;

import android.view.View;

@SuppressWarnings("unchecked")
public final class RatingBindingImpl extends RatingBaseBinding {

    /**
     * Slot numbers follow rating order, from imageViewRatingOne at 1 to imageViewRatingFive at 5;
     * the layout's ids differ from the superclass field names.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.imageViewRatingOne, 1);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.imageViewRatingTwo, 2);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.imageViewRatingThree, 3);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.imageViewRatingFour, 4);
        sViewsWithIds.put(com.tech.bazaar.talnevik.R.id.imageViewRatingFive, 5);
    }
    public long mDirtyFlags = -1L;
    public RatingBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: the root plus five images.
        this(bindingComponent, root, (Object[])mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private RatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: bindings[5], the fifth image, is the first argument and becomes ratingFive.
        super(bindingComponent, root, 
            (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // rootLayout is bindings[0], the same view as root, so this clears the tag that
        // mapBindings has already used.
        this.rootLayout.setTag(null);
        root.setTag(com.tech.bazaar.talnevik.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it on the spot.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
