/*
 * Hosts a ComposeView that renders the receipt for sharingDetail and listens on its own view tree
 * observer through BitmapCaptureListener, so the rendered receipt reaches onCaptured as a bitmap
 * after layout.
 */
package receipt.share

import android.content.Context
import android.graphics.Bitmap
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.ui.platform.ComposeView
import billing.sharing.SharingDetail

class ReceiptShareView(
    val sharingDetail: SharingDetail,
    ctx: Context,
    onCaptured: (Bitmap) -> Unit
    ): LinearLayoutCompat(ctx)
{
    init {
        val view  = ComposeView(ctx)
        // Width follows the parent, while height follows the Compose content, so the captured
        // bitmap is as tall as the receipt.
        view.layoutParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        view.setContent {
            ReceiptSharingContent.render(sharingDetail)
        }
        addView(view)
        // Registered after addView, so the layout passes it observes already include the
        // ComposeView.
        viewTreeObserver
            .addOnGlobalLayoutListener(
                BitmapCaptureListener(
                    view,onCaptured, this))
    }
}
