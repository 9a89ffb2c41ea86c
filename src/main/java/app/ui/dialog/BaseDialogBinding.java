/*
 * Base binding for a confirm dialog that exposes negative and positive buttons, message and title
 * text, and an image. It has no variables and no nested bindings.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDialogBinding extends ViewDataBinding {
    public final TextView negativeButton;
    public final TextView positiveButton;
    public final TextView messageText;
    public final TextView titleText;
    public final ImageView imageView;

    /**
     * Fields take arguments by position, so a subclass must pass negative, positive, message,
     * title and image in that order.
     */
    public BaseDialogBinding(Object _bindingComponent, View _root, TextView negativeButton, TextView positiveButton, TextView messageText, TextView titleText, ImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.messageText = messageText;
        this.titleText = titleText;
        this.imageView = imageView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
