/*
 * Bridges Drawable callbacks to Compose: each invalidation bumps the painter's state counter, and
 * animation frames are posted to or removed from the main handler.
 */
package painter

import android.graphics.drawable.Drawable

class DrawableCallback(val painter: DrawablePainter) : Drawable.Callback {
    override fun invalidateDrawable(d: Drawable) {
        painter.invalidations = painter.invalidations + 1
    }

    override fun scheduleDrawable(d: Drawable, what: Runnable, l: Long) {
        HandlerHolder.mainHandler.value.postAtTime(what, l)
    }

    override fun unscheduleDrawable(d: Drawable, what: Runnable) {
        HandlerHolder.mainHandler.value.removeCallbacks(what)
    }
}
