/*
 * Holds three row layouts and the three icons inside them, all passed in by a subclass. It has no
 * variables, observes no fields (the 0 passed to the base), and setVariable() rejects every id.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding{

   public final ImageView iconFirst;
   public final ImageView iconSecond;
   public final ImageView iconThird;

   public final LinearLayout rowFirst;
   public final LinearLayout rowSecond;
   public final LinearLayout rowThird;
   /**
    * Rows and icons come in first, second, third order. A caller who swaps two same-typed
    * arguments would still compile.
    */
   public IconRowBinding(Object bindingComponent, View root, LinearLayout rowFirst, 
           LinearLayout rowSecond, LinearLayout rowThird, ImageView iconFirst, ImageView iconSecond, 
           ImageView iconThird) {
       super(bindingComponent, root, 0);
       this.rowFirst = rowFirst;
       this.rowSecond = rowSecond;
       this.rowThird = rowThird;
       this.iconFirst = iconFirst;
       this.iconSecond = iconSecond;
       this.iconThird = iconThird;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
