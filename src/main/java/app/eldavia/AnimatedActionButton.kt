/*
 * Shows a bordered, rounded surface that animates in and out with the visible flag and reports
 * taps through onClick. Its content comes from TopUpComposables.lambdaContent().
 */
package app.eldavia

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme2.AppDimens
import app.theme2.ColorPalette

@Composable
fun AnimatedActionButton(
    modifier: Modifier,
    color: Color,
    onClick: () -> Unit,
    visible: Boolean
) {

    // The clickable sits on the AnimatedVisibility modifier, so the tap area follows the animated
    // bounds. indication = null drops press feedback, and the remembered interaction source
    // survives recomposition.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) { onClick() }
    ) {
        Surface(
            color = color,
            shape = RoundedCornerShape(AppDimens.radius),
            border = BorderStroke(1.dp, ColorPalette.borderColor),
            elevation = 0.dp
        ) {
            Box {
                TopUpComposables.lambdaContent()

            }
        }

    }

}
