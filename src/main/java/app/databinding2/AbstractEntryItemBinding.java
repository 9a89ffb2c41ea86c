/*
 * Base binding for an entry row. A subclass looks up the root ConstraintLayout, the title,
 * description and initials text views, the entry image and a separator view, and hands them to the
 * constructor. The constructor keeps them in final public fields and declares no observable
 * fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractEntryItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    
    public final ConstraintLayout rootLayout;
    
    public final TextView descriptionText;
    
    public final ImageView entryImage;
    
    public final TextView initialsText;
    
    public final TextView titleText;
    
    public final View separatorView;

    static {
        DEFAULT_VALUE = 0;
    }
    
    public AbstractEntryItemBinding(Object _bindingComponent, View _root, 
        ConstraintLayout rootLayout, 
        TextView descriptionText, 
        ImageView entryImage, 
        TextView initialsText, 
        TextView titleText, 
        View separatorView) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.descriptionText = descriptionText;
        this.entryImage = entryImage;
        this.initialsText = initialsText;
        this.titleText = titleText;
        this.separatorView = separatorView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so setting any variable on this binding has no effect.
        return false;
    }
}
