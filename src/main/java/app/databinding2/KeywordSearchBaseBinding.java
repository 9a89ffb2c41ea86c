/*
 * describes a search bar layout made of a root container, a text input for the keyword, a hint
 * label, a remove icon and a separator. The layout is inflated through the data-binding library
 * with the default component. The parent constructor gets 0 observed fields and setVariable
 * refuses every id, so a subclass only maps views and tracks whether a rebind is pending.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class KeywordSearchBaseBinding extends ViewDataBinding {

    public static final int bindingVersion = 0;

    /**
     * the root view of the layout, which the subclass passes in from slot 0 of its mapped views.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView imageRemove;
    public final TextInputEditText keywordInput;
    public final TextView textViewHint;
    public final View viewSeparator;

    public KeywordSearchBaseBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, ImageView imageRemove, TextInputEditText keywordInput, TextView textViewHint, View viewSeparator) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.imageRemove = imageRemove;
        this.keywordInput = keywordInput;
        this.textViewHint = textViewHint;
        this.viewSeparator = viewSeparator;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static KeywordSearchBaseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * with attachToRoot false, root only supplies layout params and the caller attaches the view.
     */
    public static KeywordSearchBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.layout_search, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
