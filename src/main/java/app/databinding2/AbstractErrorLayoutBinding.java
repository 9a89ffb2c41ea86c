/*
 * Base binding for an error layout made of three text views, set once in the constructor; inflate
 * builds the concrete binding through the library's default component.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractErrorLayoutBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final TextView textViewSubtitle;
    public final TextView textViewError;
    public final TextView textViewTitle;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractErrorLayoutBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3) {
        // No observed fields, so the binding never reacts to data changes.
        super(obj, view, 0);
        this.textViewTitle = textView;
        this.textViewSubtitle = textView2;
        this.textViewError = textView3;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells callers this layout accepts no variables.
        return false;
    }

    public static AbstractErrorLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // There is no single-argument overload, so callers must always pass root and attachToRoot.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.layout_subtitle_text_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
