/*
 * Declares an abstract binding for a title TextView and a toolbar view, with no variables and no
 * local observable slots.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;

public abstract class ToolbarBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public ToolbarBinding(Object _bindingComponent, View _root, TextView title,
      LanvonoToolbarView toolbar) {
    super(_bindingComponent, _root, 0);
    // The constructor parameter title is stored in the field titleText.
    this.titleText = title;
    this.toolbar = toolbar;
  }

  public final TextView titleText;

  public final LanvonoToolbarView toolbar;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id, so no data can be bound through this type.
        return false;
    }
}
