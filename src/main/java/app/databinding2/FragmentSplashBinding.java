/*
 * An abstract data binding base for a layout with no bound child views. Its constructor takes the
 * view before the component and passes them to ViewDataBinding in reverse order, reserving no
 * field slots.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentSplashBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public FragmentSplashBinding(View view, Object obj) {
    super(obj, view, 0);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
