package app.airtime.ui

import app.platform.s0_2
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.theme2.AppDimens

/**
 * Modal dialog that the user can leave only through its confirm or cancel buttons.
 */
@Composable
fun AlertDialog(
    title: String,
    @DrawableRes iconResId: Int,
    content: @Composable () -> Unit,
    loading: Boolean = false,
    positiveButtonTitle: String,
    positiveAction: () -> Unit,
    onCancel: (() -> Unit)? = null,
) {
    // The dismiss request is ignored and outside taps are disabled, so the dialog stays until the
    // caller stops composing it.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnClickOutside = false),
    ) {
        Surface(
            modifier = Modifier
                .padding(AppDimens.padding),
            shape = RoundedCornerShape(AppDimens.cornerRadius),
            color = s0_2.c
        ) {
            DialogBodyContent(
                loading = loading,
                iconResId = iconResId,
                title = title,
                content = content,
                buttonText = positiveButtonTitle,
                onConfirm = positiveAction,
                onCancel = onCancel
            )
        }
    }
}
