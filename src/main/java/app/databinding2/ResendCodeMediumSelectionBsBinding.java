/*
 * Abstract binding holding one layout's title text, value text and divider views, with an inflate
 * that builds it without a parent.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The constructor takes titleText, valueText and divider in that order, which differs from the
 * field declaration order; callers follow the parameters.
 */
@SuppressWarnings("unchecked")
public abstract class ResendCodeMediumSelectionBsBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    public final android.view.View divider;
    public final TextView titleText;
    public final TextView valueText;
    /** Primary Constructor. */
    public ResendCodeMediumSelectionBsBinding(Object _bindingComponent, View _root, TextView titleText
        , TextView valueText
        , android.view.View divider
        ) {
        // The 0 declares no observable fields, so no change listeners are registered here.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.valueText = valueText;
        this.divider = divider;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is refused.
        return false;
    }

    public static ResendCodeMediumSelectionBsBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and no attach, the root's layout params are not resolved against a
        // parent; the caller adds the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.resend_code_medium_selection_bs, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
