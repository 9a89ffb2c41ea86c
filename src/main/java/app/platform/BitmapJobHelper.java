/*
 * Wraps two platform calls: creating a bitmap in an explicit color space, and setting a
 * battery-level constraint on a job builder.
 */
package app.platform;

import android.app.job.JobInfo;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public final class BitmapJobHelper {
    /**
     * The leading null fills the display-metrics parameter of this createBitmap overload.
     */
    public static Bitmap createBitmapWithColorSpace(int width, int height, Bitmap.Config config, boolean hasAlpha, ColorSpace colorSpace) {
        return Bitmap.createBitmap(null, width, height, config, hasAlpha, colorSpace);
    }

    public static void setRequiresBatteryNotLow(JobInfo.Builder builder, boolean requiresBatteryNotLow) {
        builder.setRequiresBatteryNotLow(requiresBatteryNotLow);
    }
}
