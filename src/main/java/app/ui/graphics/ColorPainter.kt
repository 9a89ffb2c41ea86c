/*
 * Fills its whole draw area with one solid color. The alpha and color filter passed in by Painter
 * are kept in fields and used by onDraw through drawRect.
 */
package app.ui.graphics

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

class ColorPainter(val color: Color) : Painter() {

    private var alpha: Float = 1.0f

    private var colorFilter: ColorFilter? = null

    /**
     * Returning true tells Painter that the alpha is handled here rather than by a layer.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    /**
     * Equality and hash use only color, ignoring the stored alpha and filter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorPainter) return false

        if (color != other.color) return false

        return true
    }


    override fun hashCode(): Int {
        return color.hashCode()
    }

    override fun DrawScope.onDraw() {
        drawRect(color = color, alpha = alpha, colorFilter = colorFilter)
    }

    override fun toString(): String {
        return "ColorPainter(color=$color)"
    }

    override val intrinsicSize: Size = Size.Unspecified

}
