/*
 * Wraps a Material AlertDialog with two text buttons; taking the message as an AnnotatedString
 * lets parts of it carry their own styles.
 */
package dialog

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

/** Asks to confirm a step: confirmText runs onConfirm, dismissText or a tap outside runs onDismiss. */
@Composable
fun ConfirmationDialog(
    title: String,
    message: AnnotatedString,
    confirmText: String,
    dismissText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier
) {
    // onDismiss serves both the dismiss button and onDismissRequest (back press or outside tap).
    // Neither button hides the dialog by itself, so the caller must stop composing it.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(text = title) },
        text = { Text(text = message) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(text = confirmText) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(text = dismissText) } },
        modifier = modifier
    )
}
