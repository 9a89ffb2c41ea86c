/*
 * Writes a color mode directly into a Configuration's field, and sets font variation settings on a
 * TextView.
 */
package app.platform;

import android.content.res.Configuration;
import android.widget.TextView;

public final class TextViewHelper {
    public static void setColorMode(Configuration configuration, int colorMode) {
        // colorMode is a bit field, and the value given replaces it whole rather than being
        // combined with the old bits.
        configuration.colorMode = colorMode;
    }

    public static void setFontVariationSettings(TextView textView, String variationSettings) {
        textView.setFontVariationSettings(variationSettings);
    }
}
