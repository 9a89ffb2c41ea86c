/*
 * Shows a modal dialog that hosts the account-delete surface and is composed only while
 * showNegative is true. The dialog never hides itself: a click outside, allowed only when
 * isDismissible is true, or a back press just calls onDismissRequest, so the caller must set
 * showNegative to false to remove it.
 */
package app.account

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * The dialog is composed only while showNegative is true; its body is the account-delete surface
 * (icon, title, description, the content slot, confirm and cancel).
 */
@Composable
fun ConfirmationDialog(
    title: String,
    @DrawableRes iconRes: Int,
    description: AnnotatedString,
    content: @Composable () -> Unit,
    isCancelable: Boolean = false,
    showNegative: Boolean = true,
    positiveButtonTitle: String,
    onPositiveClick: (() -> Unit)? = null,
    negativeAction: () -> Unit,
    negativeButtonTitle: String,
    isDismissible: Boolean = true,
    isLoading: Boolean = false,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) = AnimatedVisibility(
     showNegative,
) {
    // Dialog opens its own window on top of the screen. The primary click is wrapped in a lambda,
    // so a null onPositiveClick turns that button into a no-op instead of failing.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnClickOutside = isDismissible,
        ),
        content = {
            AccountDeleteSurface(
                iconRes = iconRes,
                title = title,
                description = description,
                content = content,
                primaryButtonText = positiveButtonTitle,
                onPrimaryButtonClick = { onPositiveClick?.invoke() },
                secondaryButtonText = negativeButtonTitle,
                onSecondaryButtonClick = negativeAction,
                isLoading = isLoading
            )
        }
    )
}
