/*
 * Wraps TopBarWithBack, adding the app's title style and fixed top and bottom padding. onAction
 * defaults to EmptyAction, and an explicit null is replaced by EmptyAction too, so the inner bar
 * always gets a callback.
 */
package app.airtime.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.feedback.TopBarWithBack
import androidx.compose.foundation.layout.padding
import app.theme2.AppDimens
import app.theme2.appTheme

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
        actionIcon = icon,
        showBackButton = showBack,
        onBackClick = onBack,
        onActionClick = onAction ?: EmptyAction,
        titleStyle = appTheme().typography.title,
        modifier = Modifier
            .padding(top = AppDimens.smallGap, bottom = AppDimens.tinyGap)
    )
}
