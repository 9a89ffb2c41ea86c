/*
 * Abstract binding that holds the views of a list group row: a ConstraintLayout, a constraint
 * Group, two ImageViews and a TextView. It has no variables and no observed fields, so subclasses
 * only pass the views in, and setVariable turns down every id.
 */
package app.databinding2;

import android.view.View;

public abstract class ListGroupBinding extends androidx.databinding.ViewDataBinding {
  // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraitLayoutBase;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group group;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageViewBase;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewBase;
    @androidx.annotation.NonNull
    public final android.widget.ImageView viewBase;

    /**
     * The Group comes last in the parameters although its field is declared second; subclasses
     * must pass views in this parameter order.
     */
    public ListGroupBinding(Object _bindingComponent, View _root,
        androidx.constraintlayout.widget.ConstraintLayout constraitLayoutBase,
        android.widget.ImageView imageViewBase, android.widget.TextView textViewBase,
        android.widget.ImageView viewBase, androidx.constraintlayout.widget.Group group) {
        super(_bindingComponent, _root, 0);
        this.constraitLayoutBase = constraitLayoutBase;
        this.group = group;
        this.imageViewBase = imageViewBase;
        this.textViewBase = textViewBase;
        this.viewBase = viewBase;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
