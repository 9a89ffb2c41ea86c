package receipt.share

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.ui.platform.ComposeView

/**
 * Registered on the sheet's observer. It draws the ComposeView into a bitmap and unregisters from
 * the sheet once a bitmap has been delivered or capture has been handed to the ComposeView's own
 * observer.
 */
class BitmapCaptureListener(
    val view: ComposeView,
    val onCaptured: (Bitmap) -> Unit,
    val sheet: ReceiptShareView
    ): ViewTreeObserver.OnGlobalLayoutListener
{

    override fun onGlobalLayout() {

        // Removal happens inside the callback so that it follows delivery of the bitmap.
        val onCaptured2: (Bitmap) -> Unit = { bitmap ->
            onCaptured(bitmap)
            sheet.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
        // This re-measures and lays out at the current size so the drawn content matches what was
        // laid out.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(
                view.width,
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(
                view.height,
                View.MeasureSpec.EXACTLY
            )
        )
        view.layout(0, 0, view.width, view.height)
        // Bitmap.createBitmap throws on a zero width or height, so capture waits for the
        // ComposeView's own next layout.
        if(view.width > 0 && view.height > 0) {
            val canvas = Canvas()
            val bitmap = Bitmap.createBitmap(
                view.width, view.height,
                Bitmap.Config.ARGB_8888
            )
            canvas.setBitmap(bitmap)
            view.draw(canvas)
            onCaptured2(bitmap)
        } else {
            sheet.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val vto = view.viewTreeObserver
            vto.addOnGlobalLayoutListener(
                BitmapCaptureOnceListener(
                    vto,
                    view,
                    onCaptured2
                ))
        }
    }

}
