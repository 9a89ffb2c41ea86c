/*
 * Registers broadcast receivers with an explicit flag, clears the preferred color space on bitmap
 * decode options, and sets up uniform text auto-sizing on a TextView. Each method is stateless and
 * changes only its arguments.
 */
package app.platform;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.widget.TextView;

import gf.g1_2;
import gf.u0_2;

public final class ContextReceiverHelper {
    public static void registerReceiverFlagged(Context context, u0_2 receiver, IntentFilter filter) {
        // 4 = Context.RECEIVER_NOT_EXPORTED
        context.registerReceiver(receiver, filter, 4);
    }

    /**
     * Uses the same flag value as registerReceiverFlagged above; the two methods differ only in
     * the receiver type they accept.
     */
    public static void registerReceiverExported(Context context, g1_2 receiver, IntentFilter filter) {
        // 4 = Context.RECEIVER_NOT_EXPORTED
        context.registerReceiver(receiver, filter, 4);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void setAutoSizeUniformConfig(TextView textView, int minTextSize, int maxTextSize, int granularity) {
        // The trailing 0 is the unit argument, TypedValue.COMPLEX_UNIT_PX, so the sizes are
        // pixels: min 12, max 24, granularity 2 allows 12, 14, 16 and so on up to 24.
        textView.setAutoSizeTextTypeUniformWithConfiguration(minTextSize, maxTextSize, granularity, 0);
    }
}
