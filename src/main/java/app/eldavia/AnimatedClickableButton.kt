/*
 * Renders a tappable, bordered, rounded card that fades or slides in and out as
 * containerVisibilityState changes, with the bill-payment content from EldaViaComposables inside.
 * The click handler sits on the modifier passed to AnimatedVisibility, outside the animated
 * content, so the tap area is the animated container itself.
 */
package app.eldavia

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme2.AppDimens
import app.theme2.ColorPalette

object AnimatedClickableButton {

    @Composable
    fun showClickableButton(
        modifier: Modifier,
        color: Color,
        onClick: () -> Unit,
        containerVisibilityState: Boolean
    ) {

        // Remembered so the same interaction source survives recomposition; with indication set to
        // null, taps show no ripple or other visual feedback.
        val interactionSource = remember { MutableInteractionSource() }
        val boxModifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { onClick() }
        )
        // Shows the Surface when containerVisibilityState is true and animates it away when it
        // turns false.
        AnimatedVisibility(
            visible = containerVisibilityState,
            modifier = boxModifier
        ) {
            val border = BorderStroke(
                width = 1.dp,
                color = ColorPalette.paletteColor9
            )
            // The Surface fill comes from the caller's color, the corner radius from AppDimens,
            // and the 1dp outline from the palette.
            Surface(
                shape = RoundedCornerShape(AppDimens.cornerRadius),
                color = color,
                border = border,
                content = EldaViaComposables.eldaViaLambda
            )
        }
    }
}
