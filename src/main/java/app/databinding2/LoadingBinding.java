/*
 * Abstract binding holding a dot progress bar, a root RelativeLayout and a message TextView,
 * assigned once in the constructor. It has no local field observers and no settable variables.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.talnevik.base.anim.DotProgressBar;

public abstract class LoadingBinding extends ViewDataBinding {

  
  
  public final DotProgressBar loadingBar;

  public final RelativeLayout rootLayout;

  public final TextView messageText;

  public LoadingBinding(final Object _bindingComponent, final View _root,
      final DotProgressBar loadingBar, final RelativeLayout rootLayout,
      final TextView messageText) {
    super(_bindingComponent, _root, 0);
    this.loadingBar = loadingBar;
    this.rootLayout = rootLayout;
    this.messageText = messageText;
  }

    /**
     * Rejects every variable id by returning false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
