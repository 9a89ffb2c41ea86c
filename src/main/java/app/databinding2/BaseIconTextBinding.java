/*
 * Base binding for an icon-and-label view that exposes its ImageView and TextView. Instances are
 * inflated from layout_khata_quick_feature_view. It has no variables and no nested bindings, so
 * setVariable rejects every id.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseIconTextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ImageView icon;
    public final TextView label;

    public BaseIconTextBinding(Object _bindingComponent, View _root, ImageView icon, TextView label) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.label = label;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Inflates detached, with no parent and without attaching.
     */
    public static BaseIconTextBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseIconTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.layout_khata_quick_feature_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
