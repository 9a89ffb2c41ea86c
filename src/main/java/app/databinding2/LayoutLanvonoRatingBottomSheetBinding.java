/*
 * holds the views of a rating bottom sheet: two text buttons, a content container, a feedback
 * input, a rating widget and its label. It binds no variables. Its single inflate creates the
 * layout with no parent and no attachment, using the default binding component.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.talnevik.base.widget.LanvonoRatingView;

public abstract class LayoutLanvonoRatingBottomSheetBinding extends ViewDataBinding {
    public static final int bindingVersion = 0;
    public final TextView buttonGotoPlayStore;
    public final TextView buttonSendReview;
    public final ConstraintLayout contentLayout;
    public final AppCompatEditText editTextFeedback;
    public final LanvonoRatingView lanvonoRating;
    public final TextView ratingLabel;

    /**
     * arguments are stored by position, not by name: the first TextView fills the first button
     * field and the second fills the second, whatever the parameters are called, so callers must
     * pass them in that order.
     */
    public LayoutLanvonoRatingBottomSheetBinding(Object bindingComponent, View root, TextView titleText, TextView subtitleText, ConstraintLayout contentLayout, AppCompatEditText inputEdit, LanvonoRatingView ratingView, TextView ratingLabel) {
        super(bindingComponent, root, 0);
        this.buttonGotoPlayStore = titleText;
        this.buttonSendReview = subtitleText;
        this.contentLayout = contentLayout;
        this.editTextFeedback = inputEdit;
        this.lanvonoRating = ratingView;
        this.ratingLabel = ratingLabel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * there is no overload that takes a parent, so the caller must add the returned root view to a
     * hierarchy itself.
     */
    public static LayoutLanvonoRatingBottomSheetBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.layout_lanvono_rating_bottom_sheet, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
