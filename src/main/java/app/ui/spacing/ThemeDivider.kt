/*
 * Draws a shimmering divider placeholder. ShimmerEffect passes its current shimmer value into the
 * lambda, which paints a box with it in the small corner shape.
 */
package app.ui.spacing

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.theme2.AppDimens
import app.theme2.CornerShapes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import shimmer.ui.ShimmerEffect

@Composable
fun DrawDivider(
    height: Dp = AppDimens.dividerHeight
) {
    ShimmerEffect {
        // The width is fixed by the theme rather than filling the parent, unlike DrawSpacer.
        Box(
            modifier = Modifier.height(height).width(AppDimens.dividerWidth)
                .background(it, CornerShapes.cornerShapes.small)
        )
    }
}
