/*
 * Holds a dot progress bar and a title text view for data binding, with no observable field slots
 * and no settable variables, since setVariable rejects every id.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.talnevik.base.anim.DotProgressBar;

public abstract class DotProgressLayoutBinding extends ViewDataBinding {
    public final DotProgressBar dotProgress;

    public final TextView titleText;

    public DotProgressLayoutBinding(Object obj, View view, DotProgressBar bar, TextView textView) {
        super(obj, view, 0);
        this.dotProgress = bar;
        this.titleText = textView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
