/*
 * Holds one AppCompatTextView for a layout with no observable local fields and no variables. A
 * static inflate() builds the binding from R.layout.item_pin.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBaseBinding extends ViewDataBinding {
    public static final int NONE;
    public final AppCompatTextView titleText;

    static {
        NONE = 0;
    }

    public TitleTextBaseBinding(Object obj, View view, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.titleText = appCompatTextView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Inflation uses the default DataBindingComponent, and when attachToRoot is true the inflated
     * view is added to root.
     */
    public static TitleTextBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.item_pin, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
