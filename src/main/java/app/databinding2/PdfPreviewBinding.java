/*
 * Abstract binding that holds a bottom button, a content layout, a toolbar and a WebView as final
 * fields, each set once in the constructor. It has no observed fields and refuses every layout
 * variable. Its static inflate methods build the binding from
 * R.layout.fragment_industrial_commerce through ViewDataBinding.inflateInternal using the default
 * binding component.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;
import com.tech.bazaar.talnevik.base.widget.KhataBottomButton;

public abstract class PdfPreviewBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final KhataBottomButton requestPriceButton;

  public final ConstraintLayout progressLayout;

  public final LanvonoToolbarView toolbar;

  public final WebView webView;

  static {
    DEFAULT_VALUE = 0;
  }

  public PdfPreviewBinding(Object _bindingComponent, View _root,
      KhataBottomButton bottomButton, ConstraintLayout contentLayout, LanvonoToolbarView toolbarView,
      WebView pdfView) {
    // Reserves zero local observed-field slots, so no observable can be registered on this
    // binding.
    super(_bindingComponent, _root, 0);
    this.requestPriceButton = bottomButton;
    this.progressLayout = contentLayout;
    this.toolbar = toolbarView;
    this.webView = pdfView;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Inflates with no parent and without attaching, so the root receives no layout params from a
     * parent.
     */
    public static PdfPreviewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PdfPreviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the given parent and attach choice through to inflateInternal, which creates and
        // returns the binding for this layout.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.fragment_industrial_commerce, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
