/*
 * Clears the decoded color-space output of bitmap options, and sets uniform text auto-sizing from
 * a list of preset sizes.
 */
package app.platform;

import android.graphics.BitmapFactory;
import android.widget.TextView;

public final class TextViewAutoSizeHelper {
    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void setAutoSizePresetSizes(TextView textView, int[] presetSizes) {
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the preset sizes are read as pixels.
        textView.setAutoSizeTextTypeUniformWithPresetSizes(presetSizes, 0);
    }
}
