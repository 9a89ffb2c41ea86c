/*
 * Builds an animated shimmer brush: an infinite transition moves the gradient's end point, and the
 * content receives a linear gradient of one colour at changing alpha.
 */
package shimmer.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import app.theme2.ColorPalette

// Hands the content a gradient whose end point slides from (0, 0) to (1000, 1000) over and over
@Composable
 fun ShimmerEffect(content: @Composable (Brush) -> Unit) {
    val transition = rememberInfiniteTransition()
    // The value rises linearly from 0 to 1000 in 1200 ms, then restarts at 0, so at 600 ms the end
    // point is (500, 500).
    val alpha by transition.animateFloat(
        initialValue = 0f, targetValue = 1000f, animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1_200, easing = LinearEasing),
        )
    )
    // The alphas are 0.9, 0.2 and 0.9, so a faint band sits mid-gradient.
    val colors = listOf(
        ColorPalette.paletteColor9.copy(0.9f),
        ColorPalette.paletteColor9.copy(0.2f),
        ColorPalette.paletteColor9.copy(0.9f),

        )

    // The start stays at (10, 10), so early frames span almost no distance.
    val brush = Brush.linearGradient(
        colors,
        start = Offset(10f, 10f),
        end = Offset(alpha, alpha)
    )

    return content(brush)
}
