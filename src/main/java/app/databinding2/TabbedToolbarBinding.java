/*
 * An abstract data binding base for a tabbed screen that keeps a title, toolbar, tab layout,
 * divider and pager as final public fields. Its static inflate helpers build the
 * fragment_collection layout and return the binding through inflateInternal with the library's
 * default component.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;

public abstract class TabbedToolbarBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public final TextView title;
  public final LanvonoToolbarView toolbar;
  public final TabLayout tabLayout;
  public final View divider;
  public final ViewPager viewPager;

  static {
    DEFAULT_VALUE = 0;
  }

  public TabbedToolbarBinding(Object obj, View view, TextView textView, LanvonoToolbarView lanvonoToolbarView, TabLayout tabLayout, View view2, ViewPager viewPager) {
    // 0 reserves no observable-field slots in ViewDataBinding.
    super(obj, view, 0);
    this.title = textView;
    this.toolbar = lanvonoToolbarView;
    this.tabLayout = tabLayout;
    this.divider = view2;
    this.viewPager = viewPager;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so setting a variable on this binding has no effect.
        return false;
    }

    public static TabbedToolbarBinding inflate(android.view.LayoutInflater inflater) {
        // Builds a detached view with no parent, so the caller must add the root itself.
        return inflate(inflater, null, false);
    }

    public static TabbedToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters. With true, the inflated
        // view is added to it.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.fragment_collection, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
