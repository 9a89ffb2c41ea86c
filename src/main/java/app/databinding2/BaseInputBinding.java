/*
 * Base binding holding an EditText and its LinearLayout container. It has no variables, so
 * setVariable rejects every id, and it observes no nested bindings (local field count 0).
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseInputBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final EditText input;
    public final LinearLayout container;

    public BaseInputBinding(Object _bindingComponent, View _root, EditText input, LinearLayout container) {
        super(_bindingComponent, _root, 0);
        this.input = input;
        this.container = container;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
