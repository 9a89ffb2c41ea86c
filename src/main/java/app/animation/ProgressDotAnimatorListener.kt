package app.animation

import android.animation.ValueAnimator
import com.tech.bazaar.talnevik.base.anim.DotProgressBar

/**
 * Receives the progress index (0 to the dot count) and starts the scale animation of the dot at
 * each new index, so the dots pulse one after another.
 */
class ProgressDotAnimatorListener(private val progressBar: DotProgressBar) : ValueAnimator.AnimatorUpdateListener {
    private var lastIndex = -1

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val index = animation.animatedValue as Int
        if (index != lastIndex && index < progressBar.dotAnimators.size) {
            progressBar.dotAnimators[index].start()
        }
        lastIndex = index
    }
}
