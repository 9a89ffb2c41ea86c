/*
 * Shows a modal dialog that can't be dismissed by tapping outside, on a white rounded surface. It
 * hands the title, icon, content, loading flag and button callbacks to DialogBodyContent, which
 * lays out the body.
 */
package app.airtime.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.theme2.AppDimens

/**
 * Back press is honoured only when cancelable is true. A null negativeAction is passed on
 * unchanged as onCancel.
 */
@Composable
fun AlertDialog(
    title: String,
    @DrawableRes imageResId: Int,
    content: @Composable () -> Unit,
    loading: Boolean = false,
    cancelable: Boolean = false,
    positiveButtonText: String,
    positiveAction: () -> Unit,
    negativeAction: (() -> Unit)? = null,
) {
    // onDismissRequest is empty, so a back press raises a request that changes nothing here. The
    // dialog stays up while the caller keeps it in composition.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = cancelable, dismissOnClickOutside = false),
    ) {
        Surface(
            modifier = Modifier
                .padding(AppDimens.padding),
            shape = RoundedCornerShape(AppDimens.cornerRadius),
            color = Color.White
        ) {
            // DialogBodyContent returns a function, and the trailing call runs it at once inside
            // the Surface.
            DialogBodyContent(
                loading = loading,
                iconResId = imageResId,
                title = title,
                content = content,
                buttonText = positiveButtonText,
                onConfirm = positiveAction,
                onCancel = negativeAction
            )()
        }
    }
}
