/*
 * Abstract binding for a form that holds three text-input layouts with their edit texts, a text
 * view, a toolbar view and an included loading binding, each fixed once in the constructor. It
 * reserves one observed-field slot and accepts no layout variables at this level.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;

public abstract class TextInputBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextInputLayout address;

  public final EditText addressInput;

  public final TextView submitButton;

  public final LanvonoToolbarView toolbar;

  /**
   * Holds a nested binding rather than a view, stored exactly as the constructor receives it.
   */
  public final LoadingBinding loadingLayout;

  public final TextInputLayout shopType;

  public final TextInputEditText shopTypeInput;

  public final TextInputLayout storeName;

  public final TextInputEditText storeNameInput;

  static {
    DEFAULT_VALUE = 0;
  }

  public TextInputBinding(Object _bindingComponent, View _root,
      TextInputLayout inputLayout, EditText editText, TextView labelText,
      LanvonoToolbarView toolbarView, LoadingBinding loadingBinding, TextInputLayout secondLayout,
      TextInputEditText secondEditText, TextInputLayout thirdLayout,
      TextInputEditText thirdEditText) {
    // Reserves one local observed-field slot.
    super(_bindingComponent, _root, 1);
    this.address = inputLayout;
    this.addressInput = editText;
    this.submitButton = labelText;
    this.toolbar = toolbarView;
    this.loadingLayout = loadingBinding;
    this.shopType = secondLayout;
    this.shopTypeInput = secondEditText;
    this.storeName = thirdLayout;
    this.storeNameInput = thirdEditText;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
