/*
 * Holds the delete button, the zoomable document image and the toolbar, each assigned once in the
 * constructor. It accepts no variables and has no inflate helper.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jsibbold.zoomage.ZoomageView;
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;

public abstract class DocumentBinding extends ViewDataBinding {

  
  
  public final TextView deleteButton;

  public final ZoomageView documentImage;

  public final LanvonoToolbarView toolbar;

  public DocumentBinding(final Object _bindingComponent, final View _root,
      final TextView deleteButton, final ZoomageView documentImage,
      final LanvonoToolbarView toolbar) {
    // Passes 0 as the first super argument. DocumentBindingImpl's onFieldChange() handles no local field id.
    super(_bindingComponent, _root, 0);
    this.deleteButton = deleteButton;
    this.documentImage = documentImage;
    this.toolbar = toolbar;
  }

    /**
     * Returns false for every id, so no variable can be set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
