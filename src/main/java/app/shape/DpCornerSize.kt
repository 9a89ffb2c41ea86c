/*
 * Turns a fixed dp value into a pixel corner radius through the given Density, ignoring the
 * component size entirely.
 */
package app.shape

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * Simple [CornerSize] that represents a constant size in [Dp]s.
 */
class DpCornerSize(
    val size: Float
) : CornerSize {
    /**
     * Example: a size of 8 at density 2 gives 16 px.
     */
    override fun calculateCornerSize(
        size: Size,
        density: Density
    ): Float = with(density) { this@DpCornerSize.size.dp.toPx() }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DpCornerSize) return false

        // Compared as Dp values, while hashCode hashes the same raw Float.
        if (size.dp != other.size.dp) return false

        return true
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }

    override fun toString(): String {
        return "CornerSize(size = $size.dp)"
    }
}
