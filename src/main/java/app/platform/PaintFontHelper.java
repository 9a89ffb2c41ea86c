/*
 * Applies a font variation settings string to a Paint by forwarding it unchanged.
 */
package app.platform;

import android.graphics.Paint;

public final class PaintFontHelper {
    public static void setFontVariationSettings(Paint paint, String fontVariationSettings) {
        paint.setFontVariationSettings(fontVariationSettings);
    }
}
