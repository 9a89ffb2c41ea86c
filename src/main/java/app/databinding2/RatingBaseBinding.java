/*
 * Abstract binding for a row of five rating images inside a ConstraintLayout. The constructor
 * stores the five ImageViews and the root, with no variables and no observed fields. The static
 * inflate methods build layout_rating_view through the default data binding component, and the
 * tree stays detached when no parent is given.
 */
package app.databinding2;

import android.view.View;

public abstract class RatingBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int variableCount = 0;
    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView ratingFive;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ratingFour;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ratingOne;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ratingThree;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ratingTwo;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The parameters run five, four, one, three, two, then root, so subclasses must supply the
     * images in that order rather than in rating order; RatingBindingImpl does so from slots 5, 4,
     * 1, 3, 2 and 0.
     */
    public RatingBaseBinding(Object _bindingComponent, View _root, android.widget.ImageView ratingFive,
        android.widget.ImageView ratingFour, android.widget.ImageView ratingOne,
        android.widget.ImageView ratingThree, android.widget.ImageView ratingTwo,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.ratingFive = ratingFive;
        this.ratingFour = ratingFour;
        this.ratingOne = ratingOne;
        this.ratingThree = ratingThree;
        this.ratingTwo = ratingTwo;
        this.rootLayout = rootLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static RatingBaseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RatingBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns the binding for layout_rating_view, which the generic return
        // type casts to RatingBaseBinding.
        return inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.layout_rating_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
