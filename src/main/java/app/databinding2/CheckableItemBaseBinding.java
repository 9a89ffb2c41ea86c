/*
 * Holds the four views of a checkable item as public final fields set once by the constructor. It
 * declares no observable local fields and no variables, so setVariable() rejects every id.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBaseBinding extends ViewDataBinding {
    public final AppCompatCheckBox checkBox;
    public final ImageView icon;
    public final TextView label;
    public final ConstraintLayout rootLayout;

    /**
     * Arguments arrive as icon, check box, label, root, which is not the order the fields are
     * declared in.
     */
    public CheckableItemBaseBinding(Object obj, View view, ImageView imageView, AppCompatCheckBox appCompatCheckBox, TextView textView, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.icon = imageView;
        this.checkBox = appCompatCheckBox;
        this.label = textView;
        this.rootLayout = constraintLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
