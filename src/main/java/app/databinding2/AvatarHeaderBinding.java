/*
 * Holds direct references to six views of a header layout (three image views, two text views and a
 * constraint container), handed in by a subclass. It can also inflate that layout through the data
 * binding library's default component.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AvatarHeaderBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public final ImageView leftIcon;
  public final ImageView rightIcon;
  public final TextView primaryText;
  public final TextView secondaryText;
  public final ConstraintLayout container;
  public final ImageView avatar;

  static {
    DEFAULT_VALUE = 0;
  }

  public AvatarHeaderBinding(Object obj, View view, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, ConstraintLayout constraintLayout, ImageView imageView3) {
    // The 0 is the number of observable-field slots ViewDataBinding reserves, so this base tracks
    // no fields.
    super(obj, view, 0);
    this.leftIcon = imageView;
    this.rightIcon = imageView2;
    this.primaryText = textView;
    this.secondaryText = textView2;
    this.container = constraintLayout;
    this.avatar = imageView3;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No binding variables are accepted. Returning false tells the caller the id was not
        // handled.
        return false;
    }

    public static AvatarHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root. False uses root only for layout
        // parameters.
        return inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.layout_toolbar_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
