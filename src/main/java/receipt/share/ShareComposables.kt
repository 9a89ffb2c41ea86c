/*
 * Shows a ReceiptShareView in Compose only when the state is a Success with non-null detail. The
 * view gets a SaveAndShareBitmap that shares the rendered bitmap and then calls onShared.
 */
package receipt.share

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView

@Composable
internal fun ShareContent(
    shareState: ShareState,
    fileProvider: String,
    onShared: () -> Unit
) {
    (shareState as? ShareState.Success)?.detail?.let { detail ->
        AndroidView({ context ->
            ReceiptShareView(
                detail,
                context,
                SaveAndShareBitmap(
                    shareState, context, fileProvider, onShared
                )
            )
        })
    }
}
