/*
 * Base binding for an empty-state layout holding a root ConstraintLayout, an image and two text
 * views, each handed in once by a subclass constructor. Callers get an instance through the static
 * inflate methods, which let the data binding library build the concrete subclass for the layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractEmptyStateBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final ConstraintLayout rootLayout;
    public final ImageView imageViewSyncStatus;
    public final TextView titleView;
    public final TextView subtitleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractEmptyStateBinding(Object obj, View view, ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2) {
        // Zero observed fields, so no change notification can mark this binding dirty.
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
        this.imageViewSyncStatus = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is rejected.
        return false;
    }

    public static AbstractEmptyStateBinding inflate(android.view.LayoutInflater inflater) {
        // A null root with attachToRoot false returns a detached view that the caller must add
        // itself.
        return inflate(inflater, null, false);
    }

    public static AbstractEmptyStateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.talnevik.R.layout.layout_backup_state_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
