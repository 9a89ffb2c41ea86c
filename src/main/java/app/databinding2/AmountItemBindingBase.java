/*
 * Holds typed references to the views of the amount item layout and inflates that layout. No
 * binding variables or observed fields are declared, so nothing here writes to the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AmountItemBindingBase extends ViewDataBinding {
    /**
     * Set in the static block rather than at declaration, so the compiler does not treat it as a
     * constant and inline it into callers.
     */
    public static final int DEFAULT_VALUE;

    public final ConstraintLayout rootLayout;

    public final ImageView amountTypeImage;

    public final TextView textViewAmount;

    public final TextView statusMessageText;

    static {
        DEFAULT_VALUE = 0;
    }

    public AmountItemBindingBase(Object bindingComponent, View root, ConstraintLayout rootLayout, ImageView amountTypeImage, TextView amountText, TextView statusMessageText) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.amountTypeImage = amountTypeImage;
        this.textViewAmount = amountText;
        this.statusMessageText = statusMessageText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static AmountItemBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates layout_amount_view with the default binding component, and attaches it to root
        // only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.layout_amount_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
