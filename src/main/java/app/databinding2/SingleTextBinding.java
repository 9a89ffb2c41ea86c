/*
 * Declares an abstract binding holding one TextView, with no variables and no local observable
 * slots. The customer selection binding casts its empty-state include to this type.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
  public SingleTextBinding(Object _bindingComponent, View _root,
      TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  public final TextView textView;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
