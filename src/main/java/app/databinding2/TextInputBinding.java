package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;

/**
 * Base binding with three text input rows, a label, a toolbar and an included loading binding.
 */
public abstract class TextInputBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextInputLayout inputLayout;

  public final EditText editText;

  public final TextView labelText;

  public final LanvonoToolbarView toolbarView;

  /**
   * Holds an included binding rather than a view, stored exactly as passed to the constructor.
   */
  public final LoadingBinding includeLoader;

  public final TextInputLayout secondLayout;

  public final TextInputEditText secondEditText;

  public final TextInputLayout thirdLayout;

  public final TextInputEditText thirdEditText;

  static {
    DEFAULT_VALUE = 0;
  }

  public TextInputBinding(Object _bindingComponent, View _root,
      TextInputLayout inputLayout, EditText editText, TextView labelText,
      LanvonoToolbarView toolbarView, LoadingBinding loadingBinding, TextInputLayout secondLayout,
      TextInputEditText secondEditText, TextInputLayout thirdLayout,
      TextInputEditText thirdEditText) {
    // Passes 1, unlike the bindings here that have no included binding or view model and pass 0.
    super(_bindingComponent, _root, 1);
    this.inputLayout = inputLayout;
    this.editText = editText;
    this.labelText = labelText;
    this.toolbarView = toolbarView;
    this.includeLoader = loadingBinding;
    this.secondLayout = secondLayout;
    this.secondEditText = secondEditText;
    this.thirdLayout = thirdLayout;
    this.thirdEditText = thirdEditText;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
