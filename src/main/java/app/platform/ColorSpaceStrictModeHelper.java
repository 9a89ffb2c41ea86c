/*
 * Sets the preferred decode color space on bitmap options and turns on unbuffered-I/O detection in
 * a StrictMode thread-policy builder; both change the argument and return nothing.
 */
package app.platform;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.StrictMode;

public final class ColorSpaceStrictModeHelper {
    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void detectUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }
}
