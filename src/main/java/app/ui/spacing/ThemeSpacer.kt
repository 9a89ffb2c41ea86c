package app.ui.spacing

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.theme2.AppDimens
import app.theme2.CornerShapes
import app.util.withShape
import shimmer.ui.ShimmerEffect
import z.l

/**
 * Shimmering placeholder block whose shimmer value reaches the box only through withShape, using
 * the spacer corner shape.
 */
@Composable
fun DrawSpacer(
    height: Dp = AppDimens.spacerHeight
) {
    ShimmerEffect {
        Box(
            modifier = Modifier.l(height).withShape(it, CornerShapes.cornerShapes.small)
        )
    }
}
