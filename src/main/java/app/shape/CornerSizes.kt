package app.shape

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

object CornerSizes {
    /**
     * [CornerSize] that represents a rounded corner that should take no space.
     */
    val Zero: CornerSize = object : CornerSize {
        // Ignores size and density, so every component gets the same square corner.
        override fun calculateCornerSize(size: Size, density: Density) = 0.0f

        override fun toString() = "ZeroCornerSize"
    }
}
