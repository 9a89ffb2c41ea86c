package app.paymentdialog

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
 * The bill-payment dialogs' frame around DialogBody: the user leaves it only through its buttons
 * (confirm, the optional cancel, the optional share), so it stays until the caller stops composing it.
 */
@Composable
fun ConfirmationDialog(
    title: String,
    @DrawableRes iconRes: Int,
    iconName: String? = null,
    content: @Composable () -> Unit,
    loading: Boolean = false,
    buttonLabel: String,
    onPositiveClick: () -> Unit,
    onNegativeClick: (() -> Unit)? = null,
    isShowShareIcon: Boolean = false,
    onShare: () -> Unit = {},
) {
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    ) {
        Surface(
            modifier = Modifier.padding(AppDimens.padding),
            shape = RoundedCornerShape(AppDimens.cornerRadius),
            color = Color.White
        ) {
            DialogBody(
                loading = loading,
                iconRes = iconRes,
                title = title,
                extraContent = content,
                hasExtra = isShowShareIcon,
                onExtraClick = onShare,
                buttonLabel = buttonLabel,
                onPositiveClick = onPositiveClick,
                onNegativeClick = onNegativeClick,
                iconName = iconName
            )
        }
    }
}

/** The result dialogs' form (load success, load failure): an icon, one button and the optional share. */
@Composable
fun ConfirmationDialog(
    title: String,
    content: @Composable () -> Unit,
    @DrawableRes icon: Int,
    positiveAction: () -> Unit,
    positiveActionTitle: String,
    isShowShareIcon: Boolean = false,
    onShare: () -> Unit = {},
) = ConfirmationDialog(
    title = title,
    iconRes = icon,
    content = content,
    buttonLabel = positiveActionTitle,
    onPositiveClick = positiveAction,
    isShowShareIcon = isShowShareIcon,
    onShare = onShare,
)
