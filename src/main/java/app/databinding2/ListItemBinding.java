/*
 * Abstract binding for list_item_cashbook_record that exposes a container, a nested
 * SingleViewBinding header, three text views and a divider. It inflates that layout with the
 * default binding component and accepts no variables.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {

  
  
  public final LinearLayout container;

  /**
   * A child binding object rather than a view, so callers reach the header's views through it.
   */
  public final SingleViewBinding headerBinding;

  

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  public final View divider;

  public ListItemBinding(final Object _bindingComponent, final View _root,
      final LinearLayout container, final SingleViewBinding headerBinding,
      final TextView titleText, final TextView subtitleText, final TextView valueText,
      final View divider) {
    // The 1 gives the base class one local field observer slot, unlike the 0 that ContactsBinding
    // passes.
    super(_bindingComponent, _root, 1);
    this.container = container;
    this.headerBinding = headerBinding;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.divider = divider;
  }

  
  
  public static final int rootId;

  static {
    rootId = 0;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Inflates with no parent and without attaching.
     */
    public static ListItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.list_item_cashbook_record, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
