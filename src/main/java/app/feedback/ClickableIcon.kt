/*
 * Renders a flat, round, fixed-size button whose icon comes from
 * ButtonContentHolder.buttonIconLambda and whose clicks go to the caller's callback.
 */
package app.feedback

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.Dimens

/**
 * Clickable icon wrapped in a fixed-size click target.
 *
 * @param onClick callback when icon is clicked.
 */
@Composable
fun ClickableIcon(onClick: () -> Unit) {
    // The touch-target size sets both height and width, so the button is square and CircleShape
    // makes it round.
    val padding = Dimens.touchTargetSize

    // Zero default and pressed elevation keep the button flat, and equal padding on all four sides
    // centers the icon.
    Button(
        onClick = { onClick() },
        modifier = Modifier.height(padding).width(padding),
        shape = CircleShape,
        elevation = ButtonDefaults.elevation(0.dp, 0.dp),
        colors = ButtonDefaults.buttonColors(
            AppColors.iconButtonBackground,
        ),
        contentPadding = PaddingValues(Dimens.iconPadding, Dimens.iconPadding, Dimens.iconPadding, Dimens.iconPadding),
    ) {
        // The icon content is shared and is invoked with this button's RowScope receiver.
        ButtonContentHolder.buttonIconLambda(this)
    }
}
