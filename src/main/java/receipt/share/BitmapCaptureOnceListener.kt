/*
 * Draws the view into a new ARGB_8888 bitmap on the first global layout pass it sees and hands
 * that bitmap to capture.
 */
package receipt.share

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewTreeObserver

class BitmapCaptureOnceListener(
    val observer: ViewTreeObserver,
    val view: View,
    val capture: (Bitmap) -> Unit
    ): ViewTreeObserver.OnGlobalLayoutListener
{
    override fun onGlobalLayout() {
        // The listener is removed before the size check, so a view that is still zero-sized here
        // gets no second attempt and capture is never called.
        observer.removeOnGlobalLayoutListener(this)
        if(view.width > 0 && view.height > 0) {
            val canvas = Canvas()
            val bitmap = Bitmap.createBitmap(
                view.width, view.height,
                Bitmap.Config.ARGB_8888
            )
            canvas.setBitmap(bitmap)
            view.draw(canvas)
            capture(bitmap)
        }
    }
}
