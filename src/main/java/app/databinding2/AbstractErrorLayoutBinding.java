package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the error layout binding. Its three text views are set once in the constructor and
 * never reassigned.
 */
public abstract class AbstractErrorLayoutBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final TextView subtitleView;
    public final TextView errorView;
    public final TextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractErrorLayoutBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, 0);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.errorView = textView3;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
