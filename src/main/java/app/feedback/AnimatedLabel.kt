/*
 * Shows a short bold text label in a rounded bubble, with a small pointer box above it, and fades
 * it in and out as the caller's visibility flag changes. The pointer and the bubble are stacked in
 * a column. The column's horizontal alignment decides where the pointer sits along the bubble, at
 * its end edge by default. Colours, sizes and shapes all come from the shared theme objects.
 */
package app.feedback

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.theme2.AppDimens
import app.theme2.ColorPalette
import app.theme2.CornerShapes

/**
 * The label is hidden by default, so it only appears once the caller passes isVisible = true.
 */
@Composable
fun showAnimatedLabel(
    text: String,
    isVisible: Boolean = false,
    horizontalAlignment: Alignment.Horizontal = Alignment.End
) {
    // The enter animation starts from 40% opacity rather than from fully transparent, and the exit
    // fade lasts 250 ms.
    AnimatedVisibility(
        visible = isVisible,
        enter = fadeIn(initialAlpha = 0.4f), //animation effect
        exit = fadeOut(animationSpec = tween(250)) //animate on exit
    ) {
        // The alignment applies to both children. With End, the narrow pointer box lines up with
        // the bubble's end edge.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = horizontalAlignment
        ) {
            // pointer drawn above the label bubble
            Box(
                modifier = Modifier
                    .padding(top = AppDimens.pointerTopPadding)
                    .background(ColorPalette.paletteColor3, TriangleShape())
                    .width(AppDimens.pointerSize)
                    .height(AppDimens.pointerSize)
            )
            // The background comes before the padding so the bubble colour also fills the padded
            // area around the text. It uses the same colour as the pointer, so the two read as one
            // shape.
            Box(
                modifier = Modifier
                    .background(
                        ColorPalette.paletteColor3, CornerShapes.cornerShapes.medium
                    )
                    .padding(AppDimens.labelPadding)
            ) {
                Text(
                    text = text, color = ColorPalette.paletteColor18,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.body1
                )
            }
        }
    }
}
