/*
 * Holds a RecyclerView and an empty-state TextView handed in by a subclass. The local field count
 * 0 reserves no observable slots, and setVariable returns false for every id, so no variable can
 * be set.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  public static final int BINDING_INDEX = 0;

  public RecyclerBindingBase(Object Bindingcomponent, View root, RecyclerView recyclerView, TextView textViewEmpty) {
    super(Bindingcomponent, root, 0);
    this.recyclerView = recyclerView;
    this.textViewEmpty = textViewEmpty;
  }

  @NonNull
  public final TextView textViewEmpty;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
