package app.ui.spacing

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.theme2.AppDimens
import app.theme2.CornerShapes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import shimmer.ui.ShimmerEffect

/**
 * Shimmering placeholder block whose shimmer value reaches the box as its background, using
 * the spacer corner shape.
 */
@Composable
fun DrawSpacer(
    height: Dp = AppDimens.spacerHeight
) {
    ShimmerEffect {
        Box(
            modifier = Modifier.fillMaxWidth().height(height).background(it, CornerShapes.cornerShapes.small)
        )
    }
}
