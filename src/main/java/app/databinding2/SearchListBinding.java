/*
 * Holds the views of a searchable list screen: a toolbar, a search view, a RecyclerView, a
 * ConstraintLayout Group and the binding of an included empty-state layout. No variables are
 * bound. inflate builds the screen from fragment_customer_selection through the default binding
 * component.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unchecked")
public abstract class SearchListBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    public final com.tech.bazaar.talnevik.base.widget.LanvonoSearchView searchView;
    /**
     * A ConstraintLayout Group shows or hides every view it references at once, through its own
     * visibility.
     */
    public final androidx.constraintlayout.widget.Group filterGroup;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final SingleTextBinding emptyStateInclude;
    public final RecyclerView recyclerView;
    public final com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView toolbarView;
    /** Primary Constructor. */
    public SearchListBinding(Object _bindingComponent, View _root
        , com.tech.bazaar.talnevik.base.widget.LanvonoSearchView searchView
        , androidx.constraintlayout.widget.Group filterGroup
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , SingleTextBinding emptyStateInclude
        , RecyclerView recyclerView
        , com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView toolbarView
        ) {
        // The 1 reserves one tracked field slot for the implementing class to register.
        super(_bindingComponent, _root, 1);
        this.searchView = searchView;
        this.filterGroup = filterGroup;
        this.rootLayout = rootLayout;
        this.emptyStateInclude = emptyStateInclude;
        this.recyclerView = recyclerView;
        this.toolbarView = toolbarView;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static SearchListBinding inflate(android.view.LayoutInflater inflater) {
        // The screen is built detached, so the caller attaches the returned root.
        return inflate(inflater, null, false);
    }

    public static SearchListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The layout resource is fixed here, so fragment_customer_selection must contain every
        // view this class declares.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.fragment_customer_selection, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
