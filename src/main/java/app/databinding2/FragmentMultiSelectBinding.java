/*
 * Holds the views and two included-layout bindings of one list screen, which subclasses map and
 * rebind. It accepts no variables and offers an inflate entry that uses the default binding
 * component.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tech.bazaar.talnevik.base.widget.LanvonoSearchView;
import com.tech.bazaar.talnevik.base.widget.KhataBottomButton;

/**
 * Base for a searchable list. includedHeader and includedEmptyLayout are bindings of included
 * layouts, not plain views.
 */
public abstract class FragmentMultiSelectBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Views and included bindings must be passed in this parameter order, which differs from slot
   * order in the subclass.
   */
  public FragmentMultiSelectBinding(Object _bindingComponent, View _root,
      KhataBottomButton bottomButton, SummaryRowBinding includedHeader,
      RecyclerView recyclerView, LanvonoSearchView searchView,
      CheckableItemBaseBinding includedEmptyLayout, ConstraintLayout rootLayout) {
    // The 2 is the count of local field slots given to ViewDataBinding, so subclasses can register
    // observables only at ids 0 and 1.
    super(_bindingComponent, _root, 2);
    this.bottomButton = bottomButton;
    this.includedHeader = includedHeader;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.includedEmptyLayout = includedEmptyLayout;
    this.rootLayout = rootLayout;
  }

  public final KhataBottomButton bottomButton;

  public final SummaryRowBinding includedHeader;

  public final RecyclerView recyclerView;

  public final LanvonoSearchView searchView;

  public final CheckableItemBaseBinding includedEmptyLayout;

  public final ConstraintLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so the generic setVariable path stores nothing here.
        return false;
    }

    public static FragmentMultiSelectBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToParent false, so the caller must add the root view
        // itself.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.fragment_multi_select, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
