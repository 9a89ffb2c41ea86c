/*
 * Holds two image views and a text view for a layout with no observable local fields and no
 * variables.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {
    public final TextView labelText;
    public final ImageView leadingImage;
    public final ImageView trailingImage;

    /**
     * The first ImageView becomes leadingImage and the second trailingImage. Both share a type, so
     * swapped arguments still compile.
     */
    public ImageTextBaseBinding(Object obj, View view, ImageView imageView, ImageView imageView2, TextView textView) {
        super(obj, view, 0);
        this.leadingImage = imageView;
        this.trailingImage = imageView2;
        this.labelText = textView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
