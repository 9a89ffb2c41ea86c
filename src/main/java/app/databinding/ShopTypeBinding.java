/*
 * Declares an abstract binding that exposes a row's root ConstraintLayout, a tick ImageView and a
 * TextView. ShopTypeBindingImpl passes the root itself as rootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ShopTypeBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;
    /**
     * This is the binding root itself, because the Impl passes slot 0.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView tickImage;
    public final TextView shopTypeText;

    public ShopTypeBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, ImageView tickImage, TextView shopTypeText) {
        // The 0 pairs with ShopTypeBindingImpl.onFieldChange(), which handles no field id.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.tickImage = tickImage;
        this.shopTypeText = shopTypeText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Declares no variables, so every id is refused.
        return false;
    }
}
