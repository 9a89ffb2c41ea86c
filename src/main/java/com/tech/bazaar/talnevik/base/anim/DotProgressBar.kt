/*
 * Draws three dots in a centred row and animates them by scaling. Each dot has its own
 * ValueAnimator that grows it from half to full size and back. A master integer animator counts
 * from 0 to 3 once per second, repeating forever, and its listener is handed this whole view. The
 * master runs only while the view is visible and attached: setVisibility starts or cancels it, and
 * detaching records whether it was running so that the next attach resumes it.
 */
package com.tech.bazaar.talnevik.base.anim

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.animation.ProgressDotAnimatorListener
import app.animation.ScaleAnimatorListener
import com.tech.bazaar.talnevik.R

class DotProgressBar(
        context: Context,
        attrs: AttributeSet
) : FrameLayout(context, attrs) {

    private val dotDrawable = R.drawable.ic_dot

    /**
     * dpToPx scales by densityDpi over 160, so on a 480 dpi screen 4 dp becomes 12 px and each 2 ×
     * dotSize dot is 24 px square.
     */
    private val dotSize = DimensionUtil.dpToPx(4f, context)
    private val dotPadding = DimensionUtil.dpToPx(2f, context)
    /**
     * Holds one scale animator per dot, in the same left-to-right order as the dot views in the
     * row.
     */
    internal val dotAnimators = ArrayList<ValueAnimator>()
    private val dotProgressBar: LinearLayout

    private val dotCount = 3
    private val animationDuration = 1000L
    private val minScale = 0.5f
    private val maxScale = 1f
    private var progressAnimator: ValueAnimator? = null
    /**
     * Set on detach when the master was running, so the next attach restarts it once and then
     * clears the flag.
     */
    private var resumeOnAttach = false

    init {
        // Clipping is off on both this frame and the inner row, so the dots are drawn without
        // being cut to either parent's bounds.
        clipChildren = false
        clipToPadding = false
        dotProgressBar = LinearLayout(context)
        dotProgressBar.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.CENTER }
        dotProgressBar.clipChildren = false
        dotProgressBar.clipToPadding = false
        addView(dotProgressBar)

        dotAnimators.clear()

        for (i in 0 until dotCount) {
            val view = View(context)
            val layoutParam = FrameLayout.LayoutParams(dotSize * 2, dotSize * 2)
            layoutParam.setMargins(dotPadding, dotPadding, dotPadding, dotPadding)
            view.layoutParams = layoutParam
            // Dots start at minScale to match the first value of their scale animator.
            view.scaleX = minScale
            view.scaleY = minScale
            view.setBackgroundResource(dotDrawable)
            dotProgressBar.addView(view)

            val animator = ValueAnimator.ofFloat(minScale, maxScale).apply {
                addUpdateListener(ScaleAnimatorListener(view))
                // Each leg lasts 1000 / 3 = 333 ms (Long division). With one REVERSE repeat, a dot
                // grows and then shrinks, taking about 666 ms per run.
                duration = animationDuration / dotCount
                repeatCount = 1
                repeatMode = ValueAnimator.REVERSE
                interpolator = LinearInterpolator()
            }
            dotAnimators.add(animator)
        }

        progressAnimator?.cancel()
        // Counts from INITIAL_INDEX 0 to dotCount 3 over 1000 ms and restarts endlessly. Every
        // update goes to ProgressDotAnimatorListener, which holds this view.
        progressAnimator = ValueAnimator.ofInt(INITIAL_INDEX, dotCount)
                .apply {
                    addUpdateListener(ProgressDotAnimatorListener(this@DotProgressBar))
                    repeatMode = ValueAnimator.RESTART
                    repeatCount = ValueAnimator.INFINITE
                    duration = animationDuration
                    interpolator = LinearInterpolator()
                }
    }

    fun startAnimation() {
        progressAnimator?.start()
    }

    private fun stopAnimation() {
        progressAnimator?.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumeOnAttach) {
            resumeOnAttach = false
            startAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        // Recorded before cancelling, because cancel clears isStarted. A bar that was never
        // started stays stopped after it is reattached.
        resumeOnAttach = progressAnimator?.isStarted == true
        stopAnimation()
        super.onDetachedFromWindow()
    }

    override fun setVisibility(visibility: Int) {
        // VISIBLE starts the master animator, while INVISIBLE and GONE cancel it. This happens
        // before the change reaches super.
        when (visibility) {
            VISIBLE -> {
                startAnimation()
            }
            else -> {
                stopAnimation()
            }
        }
        super.setVisibility(visibility)
    }

    object DimensionUtil {
        fun dpToPx(
                dp: Float,
                context: Context
        ) = (dp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}
