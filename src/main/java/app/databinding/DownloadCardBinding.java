/*
 * Declares an abstract view binding that holds a container, typed Object so it can be a
 * ConstraintLayout, a LinearLayout or a BackupStatusViewBinding, plus an optional extra view.
 * DownloadCardBindingImpl supplies the LinearLayout variant.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BackupStatusViewBinding;

public abstract class DownloadCardBinding extends ViewDataBinding {

    public final Object container;
    /**
     * Set only by the first constructor; the other two leave it null.
     */
    public View extraView;

    public DownloadCardBinding(Object component, View root, ConstraintLayout container, View extra) {
        super(component, root, 0);
        this.container = container;
        this.extraView = extra;
    }

    public DownloadCardBinding(Object component, View root, LinearLayout container) {
        super(component, root, 0);
        this.container = container;
    }

    public DownloadCardBinding(Object component, View root, BackupStatusViewBinding container) {
        super(component, root, 1);
        this.container = container;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
