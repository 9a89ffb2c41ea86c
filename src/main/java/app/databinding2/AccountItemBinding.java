/*
 * Abstract view holder for an item row that keeps final references to an image, four text views, a
 * separator and a constraint layout, all handed in through the constructor, and declares no
 * binding variables.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AccountItemBinding extends ViewDataBinding {

    public final static int defaultTag;
    static {
        defaultTag = 0;
    }

    public final ImageView imageView;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView amountText;

    public final TextView dateText;

    public final View separatorView;

    public AccountItemBinding(View _root, View separatorView, ImageView imageView, TextView titleText, TextView subtitleText, TextView amountText, TextView dateText, ConstraintLayout rootLayout, Object _bindingComponent) {
        // Passing 0 as the local field count means the base class observes nothing for this
        // binding.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.separatorView = separatorView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; false tells the caller the variable was not set.
        return false;
    }
}
