/*
 * Abstract binding that holds a search view, a select button, a radio group, a shimmer layout and
 * a toolbar view, each fixed once in the constructor. It reserves no observed-field slots and
 * refuses every layout variable.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tech.bazaar.talnevik.base.widget.LanvonoSearchView;
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;

public abstract class SearchToolbarBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final LanvonoSearchView searchView;

  public final AppCompatButton selectButton;

  public final RadioGroup filterGroup;

  public final ShimmerFrameLayout shimmerLayout;

  public final LanvonoToolbarView toolbarView;

  static {
    DEFAULT_VALUE = 0;
  }

  public SearchToolbarBinding(Object _bindingComponent, View _root,
      LanvonoSearchView searchView, AppCompatButton selectButton, RadioGroup filterGroup,
      ShimmerFrameLayout shimmerLayout, LanvonoToolbarView toolbarView) {
    // Reserves zero local observed-field slots, so no observable can be registered here.
    super(_bindingComponent, _root, 0);
    this.searchView = searchView;
    this.selectButton = selectButton;
    this.filterGroup = filterGroup;
    this.shimmerLayout = shimmerLayout;
    this.toolbarView = toolbarView;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
