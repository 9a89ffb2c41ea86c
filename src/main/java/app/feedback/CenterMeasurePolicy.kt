package app.feedback

import kotlin.math.max
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Widens the content by a quarter of its height (but never narrower than its height)
 * and centers it horizontally.
 */
object CenterMeasurePolicy : (MeasureScope, Measurable, Constraints) -> MeasureResult {

    override fun invoke(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        val placeable = measurable.measure(constraints)

        // Integer division: E of 40 and s of 100 give max(100 + 10, 40) = 110.
        val width = (placeable.height / 4).let {
            max(placeable.width + it, placeable.height)
        }

        return measureScope.layout(width, placeable.height, emptyMap()) {
            // An odd leftover truncates, so 111 over s of 100 gives left 5.
            val left = (width - placeable.width) / 2

            placeable.place(left, 0)
        }
    }
}
