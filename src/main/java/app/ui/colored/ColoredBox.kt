/*
 * Draws a shimmering placeholder Box sized by the given width and height. It is filled with
 * ShimmerEffect's brush in coloredBoxShape, and its sizes default to the coloredBox AppDimens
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
fun ColoredBox(
    width: Dp = AppDimens.coloredBoxWidth,
    height: Dp = AppDimens.coloredBoxHeight,
) {
    // The size modifiers come before background, so the brush fills only the given area.
    ShimmerEffect { brush ->
        Box(
            modifier = Modifier
                .width(width)
                .height(height)
                .background(brush, CornerShapes.coloredBoxShape)
        )
    }
}
