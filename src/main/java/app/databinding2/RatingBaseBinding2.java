package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.talnevik.base.widget.LanvonoRatingView;

/**
 * Base for a rating form with no observed fields; each view is supplied once and never reassigned.
 */
public abstract class RatingBaseBinding2 extends ViewDataBinding {
    public static final int bindingVersion = 0;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ConstraintLayout contentLayout;
    public final AppCompatEditText inputEdit;
    public final LanvonoRatingView ratingView;
    public final TextView ratingLabel;

    /**
     * Three TextView parameters sit among the others; passing them in a different order still
     * compiles but binds the wrong text.
     */
    public RatingBaseBinding2(Object bindingComponent, View root, TextView titleText, TextView subtitleText, ConstraintLayout contentLayout, AppCompatEditText inputEdit, LanvonoRatingView ratingView, TextView ratingLabel) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.inputEdit = inputEdit;
        this.ratingView = ratingView;
        this.ratingLabel = ratingLabel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
