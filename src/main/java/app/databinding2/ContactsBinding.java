/*
 * Declares the view fields of the fragment_customer_contact binding, each assigned once in the
 * constructor, and inflates that layout through ViewDataBinding.inflateInternal with the default
 * binding component. ContactsBindingImpl looks the views up and hands them to the constructor, and
 * this class accepts no variables.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tech.bazaar.talnevik.base.widget.LanvonoSearchView;
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;

public abstract class ContactsBinding extends ViewDataBinding {

  
  
  public final LanvonoSearchView searchView;

  public final ImageView addImage;

  public final RecyclerView recyclerView;

  public final TextView addCustomerText;

  public final LanvonoToolbarView toolbar;

  public ContactsBinding(final Object _bindingComponent, final View _root,
      final LanvonoSearchView searchView, final ImageView addImage,
      final RecyclerView recyclerView, final TextView addCustomerText,
      final LanvonoToolbarView toolbar) {
    // Passes 0 as the first super argument. ContactsBindingImpl's onFieldChange() ignores every local field
    // id.
    super(_bindingComponent, _root, 0);
    this.searchView = searchView;
    this.addImage = addImage;
    this.recyclerView = recyclerView;
    this.addCustomerText = addCustomerText;
    this.toolbar = toolbar;
  }

  
  
  public static final int rootId;

  static {
    rootId = 0;
  }

    /**
     * Returns false for every variableId, which tells callers that this layout takes no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Inflates detached by passing a null parent and attachToRoot false to the three-argument
     * overload.
     */
    public static ContactsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContactsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.fragment_customer_contact, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
