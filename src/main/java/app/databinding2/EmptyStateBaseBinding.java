/*
 * Base for a binding with no view fields, no observable local fields and no variables, so
 * setVariable() rejects every id.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBaseBinding extends ViewDataBinding {
    public EmptyStateBaseBinding(Object obj, View view) {
        super(obj, view, 0);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
