package app.shape

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

/**
 * Implementations return pixels, recomputed per call from component size and density.
 */
interface CornerSize {
    /**
     * Creates a corner radius based on a current size and [density].
     *
     * @param size the current size of a component which wants to use a rounded shape.
     */
    fun calculateCornerSize(size: Size, density: Density): Float
}
