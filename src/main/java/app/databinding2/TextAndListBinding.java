/*
 * Abstract binding that holds a label and a LinearLayout container, with no observed fields and no
 * variables. Its inflate methods build it from R.layout.khata_bottom_button through
 * inflateInternal using the default binding component.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextAndListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextView label;

  public final LinearLayout container;

  static {
    DEFAULT_VALUE = 0;
  }

  public TextAndListBinding(Object _bindingComponent, View _root,
      TextView titleText, LinearLayout listContainer) {
    // Reserves zero observed-field slots, and the two views are stored exactly as passed.
    super(_bindingComponent, _root, 0);
    this.label = titleText;
    this.container = listContainer;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Inflates with no parent and without attaching, then defers to the three-argument overload.
     */
    public static TextAndListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TextAndListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.khata_bottom_button, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
