package app.databinding2;

import android.view.View;

public abstract class HeaderBinding extends androidx.databinding.ViewDataBinding {
    public static final int variableCount = 0;
  // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout constraitLayoutBase;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView;

    /**
     * textView comes first here though declared second. constraitLayoutBase is typed
     * RelativeLayout.
     */
    public HeaderBinding(Object _bindingComponent, View _root, android.widget.TextView textView,
        android.widget.RelativeLayout constraitLayoutBase) {
        super(0, _root, _bindingComponent);
        this.constraitLayoutBase = constraitLayoutBase;
        this.textView = textView;
    }


}
