package app.feedback

import kotlin.math.max
import n1.d0_2
import n1.h0_2
import n1.w0_2

/**
 * Widens the content by a quarter of its height (but never narrower than its height)
 * and centers it horizontally.
 */
object CenterMeasurePolicy : (h0_2, d0_2, h2.a_2) -> Any {

    override fun invoke(
        measureScope: h0_2,
        measurable: d0_2,
        constraints: h2.a_2,
    ): Any {
        val placeable = measurable.u(constraints.a)

        // Integer division: E of 40 and s of 100 give max(100 + 10, 40) = 110.
        val width = (placeable.E / 4).let {
            max(placeable.s + it, placeable.E)
        }

        return measureScope.d0(width, placeable.E, emptyMap()) {
            // An odd leftover truncates, so 111 over s of 100 gives left 5.
            val left = (width - placeable.s) / 2

            w0_2.a_2.c(this, placeable, left, 0)
        }
    }
}
