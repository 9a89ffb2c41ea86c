/*
 * Renders the shared top bar with a back button, using the app's title style and the shared top
 * and bottom padding. The title, the optional badge (as the action icon) and the back-button
 * visibility are passed straight through. onBack handles the back button, while onBackPressed is
 * wired to the action click and by default does nothing.
 */
package topup.ui.common

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.feedback.TopBarWithBack
import app.theme2.AppDimens
import app.theme2.appTheme

@Composable
fun TopBar(title: String, badge:Int?=null, showBack: Boolean = true, onBack: () -> Unit, onBackPressed: () -> Unit = {}) {
    TopBarWithBack(
        title = title,
        actionIcon = badge,
        showBackButton = showBack,
        onBackClick = onBack,
        onActionClick = onBackPressed,
        titleStyle = appTheme().typography.titleStyle,
        modifier = Modifier.padding(top = AppDimens.topBarTopPadding, bottom = AppDimens.topBarBottomPadding),
    )
}
