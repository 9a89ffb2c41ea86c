/*
 * Abstract binding for the activity_home layout, with no view fields and no settable variables.
 * NavHostBinding is its concrete subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

  
  
  
  /**
   * Passes 0 as the first super argument. NavHostBinding's onFieldChange() handles no local field ids.
   */
  public ContainerBinding(final Object _bindingComponent, final View _root) {
    super(_bindingComponent, _root, 0);
  }

  
  
  public static final int rootId;

  static {
    rootId = 0;
  }

    /**
     * Always inflates unattached, with a null parent and the default binding component.
     */
    public static ContainerBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.activity_home, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
