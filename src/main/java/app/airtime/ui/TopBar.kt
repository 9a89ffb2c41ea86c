package app.airtime.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.feedback.TopBarWithBack
import app.theme2.AppDimens

/**
 * onAction defaults to the no-op EmptyAction, but callers may still pass null explicitly.
 */
@Composable
fun TopBar(
    title: String,
    icon: Int? = null,
    showBack: Boolean = true,
    onBack: () -> Unit,
    onAction: (() -> Unit)? = EmptyAction
) {
    TopBarWithBack(
        title = title,
        icon = icon,
        showBack = showBack,
        onBack = onBack,
        onAction = onAction,
        textStyle = d20.r.w().a.a,
        modifier = Modifier
            .H(top = AppDimens.d, bottom = AppDimens.e)
    )
}
