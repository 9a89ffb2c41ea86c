package app.ui.spacing

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.theme2.AppDimens
import app.theme2.CornerShapes
import app.util.withShape
import shimmer.ui.ShimmerEffect
import z.k
import z.n

/**
 * Unlike DrawSpacer, the width is also fixed from AppDimens.dividerWidth, and callers can override
 * only the height.
 */
@Composable
fun DrawDivider(
    height: Dp = AppDimens.dividerHeight
) {
    ShimmerEffect {
        Box(
            modifier = Modifier.n(height).k(AppDimens.dividerWidth)
                .withShape(it, CornerShapes.cornerShapes.small)
        )
    }
}
