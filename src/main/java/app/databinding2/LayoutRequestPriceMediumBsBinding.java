/*
 * Abstract base binding for a two-column price row. A subclass supplies two column LinearLayouts,
 * the title, value and subtitle text views and an icon image, which the constructor stores in
 * final fields. setVariable returns false for every id, so the binding takes no variables.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutRequestPriceMediumBsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    
    public final LinearLayout firstColumn;
    
    public final ImageView iconImage;
    
    public final LinearLayout secondColumn;
    
    public final TextView subtitleText;
    
    public final TextView titleText;
    
    public final TextView valueText;

    static {
        DEFAULT_VALUE = 0;
    }
    
    public LayoutRequestPriceMediumBsBinding(Object _bindingComponent, View _root, 
        LinearLayout firstColumn, 
        LinearLayout secondColumn, 
        TextView titleText, 
        ImageView iconImage, 
        TextView valueText, 
        TextView subtitleText) {
        // The 0 tells ViewDataBinding there are no local observable slots to register.
        super(_bindingComponent, _root, 0);
        this.firstColumn = firstColumn;
        this.secondColumn = secondColumn;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
