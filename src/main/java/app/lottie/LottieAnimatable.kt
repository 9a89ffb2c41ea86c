/*
 * Extends the readable animation state with two suspending operations. animateSpec plays with the
 * given speed, clip and iteration settings, and animateToProgress moves to one progress value.
 */
package app.lottie

import com.airbnb.lottie.LottieComposition

interface LottieAnimatable : LottieAnimatableState {
    suspend fun animateSpec(
        composition: LottieComposition?,
        iteration: Int,
        iterations: Int,
        speed: Float,
        clipSpec: LottieClipSpec?,
        initialProgress: Float,
        continueFromPrevious: Boolean,
        iterationMode: LottieIterationMode
    )

    suspend fun animateToProgress(
        composition: LottieComposition?,
        progress: Float,
        iteration: Int,
        progressChanged: Boolean
    )
}
