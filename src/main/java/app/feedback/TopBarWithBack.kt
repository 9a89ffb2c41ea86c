/*
 * Draws a flat top app bar with an optional back button, a styled title and an optional trailing
 * action icon. The row fills the bar and centres its items vertically. The title's start padding
 * depends on whether the back button is shown.
 */
package app.feedback

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.theme2.AppDimens
import app.theme2.ColorPalette
import com.tech.bazaar.talnevik.R
import dialog.StyledText

@Composable
fun TopBarWithBack(
    title: String,
    @DrawableRes actionIcon: Int? = null,
    showBackButton: Boolean = true,
    onBackClick: () -> Unit,

    onActionClick: () -> Unit = DefaultBackAction,
    titleStyle: TextStyle = TextStyle(),
    modifier: Modifier = Modifier) {
    // An elevation of zero removes the shadow, so the bar blends with the content beneath it.
    TopAppBar(modifier = modifier, backgroundColor = ColorPalette.paletteColor18, elevation = 0.dp) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {

            if (showBackButton) {
                IconActionButton(
                    iconRes = R.drawable.ic_back_icon,
                    onClick = onBackClick
                )
            }
            // The start padding is medium after the back icon and only small when the title is the
            // first item. Other sides are zero.
            StyledText(
                text = title, modifier = Modifier
                    .padding(
                        start = if(showBackButton) AppDimens.mediumSpacing else AppDimens.smallSpacing,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    ), style = titleStyle
            )
            // The trailing icon appears only when an icon resource is given.
            if (actionIcon != null) {
                // In a row, fillMaxWidth takes the width left over after the title. CenterEnd then
                // pins the icon against the bar's end edge.
                Box(contentAlignment = Alignment.TopStart,
                    modifier = Modifier
                        .fillMaxWidth()) {
                    IconActionButton(
                        iconRes = actionIcon,
                        onClick = onActionClick, modifier = Modifier.align(Alignment.CenterEnd)
                    )
                }
            }
        }
    }
}
