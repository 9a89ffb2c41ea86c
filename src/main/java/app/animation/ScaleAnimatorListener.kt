package app.animation

import android.animation.ValueAnimator
import android.view.View

/**
 * Scales [view] on both axes to the animator's current value.
 */
class ScaleAnimatorListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val scale = animation.animatedValue as Float
        view.scaleX = scale
        view.scaleY = scale
    }
}
