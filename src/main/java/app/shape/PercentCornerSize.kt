/*
 * Gives a corner radius that is a fixed share of the component's shorter side, so the radius
 * follows layout size and ignores density.
 */
package app.shape

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

/**
 * Simple [CornerSize] that represents a size that is proportional to min dimension (width or
 * height).
 */
class PercentCornerSize(
    val percent: Float
) : CornerSize {
    /**
     * Construction throws IllegalArgumentException outside 0 to 100; both ends are accepted.
     */
    init {
        if (percent < 0.0f || percent > 100.0f) {
            throw IllegalArgumentException("The percent should be in the range of [0, 100]")
        }
    }

    /**
     * Example: 50 percent of a 200 by 80 size gives 40.
     */
    override fun calculateCornerSize(size: Size, density: Density): Float =
        size.minDimension * (percent / 100.0f)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PercentCornerSize) return false

        if (percent.compareTo(other.percent) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        return percent.hashCode()
    }

    override fun toString(): String {
        return "CornerSize(size = $percent%)"
    }
}
