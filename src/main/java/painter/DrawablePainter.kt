/*
 * Adapts an Android Drawable into a Compose Painter. Alpha, color filter and layout direction are
 * pushed onto the drawable, and each draw resizes it to the draw area and paints it on the native
 * canvas. When remembered, it attaches its callback and starts an Animatable drawable; when
 * forgotten or abandoned, it stops and detaches it. While the callback is attached, each
 * invalidation increments a state counter that onDraw reads, so the drawable's own redraw requests
 * schedule a Compose redraw.
 */
package painter

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

class DrawablePainter(val drawable: Drawable) : Painter(), RememberObserver {
    init {
        // Update the drawable's bounds to match the intrinsic size
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    var invalidations by mutableStateOf(0)

    private val callback by lazy {
        DrawableCallback(this)
    }

    override fun applyAlpha(alpha: Float): Boolean {
        // Example: alpha 0.5 gives 127.5, which rounds to 128, and the clamp keeps any result
        // within 0..255.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun onAbandoned() {
        onForgotten()
    }

    override fun onForgotten() {
        (drawable as? Animatable)?.stop()
        drawable.setVisible(false, false)
        // Once the callback is cleared, invalidations and scheduled frames no longer reach this
        // painter.
        drawable.callback = null
    }

    override fun onRemembered() {
        drawable.callback = callback
        drawable.setVisible(true, true)
        (drawable as? Animatable)?.start()
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        // Below API 23 the direction cannot be set, so returning false tells Compose it was not
        // applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return drawable.setLayoutDirection(
                when (layoutDirection) {
                    LayoutDirection.Ltr -> android.util.LayoutDirection.LTR
                    LayoutDirection.Rtl -> android.util.LayoutDirection.RTL
                },
            )
        } else {
            return false
        }
    }

    override val intrinsicSize: Size get() = drawable.run {
        when {
            intrinsicWidth >= 0 && intrinsicHeight >= 0 -> Size(
                width = intrinsicWidth.toFloat(),
                height = intrinsicHeight.toFloat(),
            )
            else -> Size.Unspecified
        }
    }

    override fun DrawScope.onDraw() {
        // Reading the state makes this draw observe drawable invalidations
        invalidations

        // Bounds follow the current draw size, rounded: a 100.4 by 50.6 area gives 100 by 51.
        drawable.setBounds(
            0,
            0,
            size.width.roundToInt(),
            size.height.roundToInt(),
        )

        drawContext.canvas.let { canvas ->
            try {
                // Restoring in finally keeps any canvas state the drawable changes from leaking
                // into later drawing, even if draw throws.
                canvas.save()
                drawable.draw(canvas.nativeCanvas)
            } finally {
                canvas.restore()
            }
        }
    }
}
