/*
 * Registers a receiver with the exported flag, cuts a rectangle out of a canvas clip, and resets a
 * view's autofill importance to automatic.
 */
package app.platform;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

import gf.h1_2;

public final class ReceiverClipHelper {
    public static void registerExportedReceiver(Context context, h1_2 receiver, IntentFilter filter) {
        // 2 = Context.RECEIVER_EXPORTED
        context.registerReceiver(receiver, filter, 2);
    }

    public static void clipOutRect(Canvas canvas, RectF rect) {
        // After this call, drawing inside the rectangle is discarded until the canvas clip is
        // restored.
        canvas.clipOutRect(rect);
    }

    public static void setImportantForAutofillAuto(View view) {
        // 0 = View.IMPORTANT_FOR_AUTOFILL_AUTO
        view.setImportantForAutofill(0);
    }
}
