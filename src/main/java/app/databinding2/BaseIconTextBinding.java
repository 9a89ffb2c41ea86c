package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for an icon and a label. The subclass fixes both views at construction.
 */
public abstract class BaseIconTextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ImageView icon;
    public final TextView label;

    public BaseIconTextBinding(Object _bindingComponent, View _root, ImageView icon, TextView label) {
        // Passes 0, as no nested binding is held.
        super(0, _root, _bindingComponent);
        this.icon = icon;
        this.label = label;
    }
}
