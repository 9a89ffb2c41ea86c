/*
 * Defines an upward-pointing triangle, with its apex at the top centre and its base along the
 * bottom edge, scaled to any bounds.
 */
package app.feedback

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class TriangleShape : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density) = Outline.Generic(
        Path().apply {
            moveTo(size.width / 2, 0f)
            lineTo(size.width, size.height)
            // The path is not closed explicitly; filling it joins this point back to the apex.
            lineTo(0f, size.height)
        }
    )
}
