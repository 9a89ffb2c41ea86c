/*
 * Draws a shimmering placeholder: a Box of the given width and height filled with the brush that
 * ShimmerEffect supplies. The fill uses altColoredBoxShape, and both sizes default to AppDimens
 * values.
 */
package app.ui.colored

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.theme2.AppDimens
import app.theme2.CornerShapes
import shimmer.ui.ShimmerEffect

@Composable
fun AltColoredBox(
    width: Dp = AppDimens.altColoredBoxWidth,
    height: Dp = AppDimens.altColoredBoxHeight,
) {
    // Size is applied before background, so the brush fills exactly the width-by-height area.
    ShimmerEffect { brush ->
        Box(
            modifier = Modifier
                .width(width)
                .height(height)
                .background(brush, CornerShapes.altColoredBoxShape)
        )
    }
}
