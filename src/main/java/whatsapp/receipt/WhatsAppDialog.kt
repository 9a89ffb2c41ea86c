/*
 * Shows the WhatsApp receipt form in a dialog while the caller's flag is set, and forwards the
 * entered number to positiveAction.
 */
package whatsapp.receipt

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.theme2.AppDimens

@Composable
fun WhatsAppDialog(
    positiveAction: (String) -> Unit,
    showWhatsAppDialog: Boolean,
    onDismissDialog: () -> Unit
) {

    // The dialog exists only while the flag is true, so the caller must clear it in
    // onDismissDialog for the dialog to close.
    if (showWhatsAppDialog) {
        // Platform default width is off, so the surface, inset by dialogPadding, sets the size;
        // tapping outside requests dismissal.
        Dialog(
            properties = DialogProperties(dismissOnClickOutside = true, usePlatformDefaultWidth = false),
            onDismissRequest = { onDismissDialog() }
        ) {
            Surface(
                modifier = Modifier.padding(AppDimens.dialogPadding),
                shape = RoundedCornerShape(AppDimens.cornerRadius),
                color = Color.White
            ) {
                WhatsAppReceiptContent(positiveAction)
            }
        }
    }
}
