/*
 * Declares an abstract binding for a toolbar layout that holds a back ImageView, a title TextView
 * and the ProfileSetupBinding of an included layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;
    public final ImageView backButton;
    /**
     * A nested binding that ToolbarBindingImpl invalidates and executes along with its own flags.
     */
    public final ProfileSetupBinding businessCard;
    public final TextView titleText;

    public ToolbarBinding(Object _bindingComponent, View _root, ImageView backButton, ProfileSetupBinding businessCard, TextView titleText) {
        // Passes 1, matching the single field id 0 (businessCard) that ToolbarBindingImpl.onFieldChange()
        // handles.
        super(_bindingComponent, _root, 1);
        this.backButton = backButton;
        this.businessCard = businessCard;
        this.titleText = titleText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables, so this always returns false.
        return false;
    }
}
