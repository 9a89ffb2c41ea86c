/*
 * Runs one pass of a Lottie playback effect. When playback turns on with autoplay after being off,
 * it first moves the animatable to the clip's start or end. It then records the playing flag and,
 * while playing, hands the composition, speed, clip and iteration settings to animateSpec.
 */
package app.lottie

import androidx.compose.runtime.MutableState
import com.airbnb.lottie.LottieComposition

class AnimateLottieCompositionState(
    private val isPlaying: Boolean,
    private val autoPlay: Boolean,
    private val animatable: LottieAnimatable,
    private val composition: LottieComposition?,
    private val iterations: Int,
    private val speed: Float,
    private val clipSpec: LottieClipSpec?,
    private val iterationMode: LottieIterationMode,
    private val wasPlaying: MutableState<Boolean>
) {
    suspend    operator  fun invoke() {
        // wasPlaying holds the previous pass's isPlaying, so this reset happens only on an
        // off-to-on change.
        if (this.isPlaying && !this.wasPlaying.value && this.autoPlay) {
            val currentComposition = this.animatable.composition
            val currentClipSpec = this.animatable.clipSpec
            val currentSpeed = this.animatable.speed
             // With a composition, a non-negative speed starts at the clip's minProgress (or 0),
             // while a negative speed such as -1 starts at maxProgress (or 1). Without a
             // composition, a negative speed gives 1 and any other speed gives 0.
             val progress = if (currentSpeed < 0.0f && currentComposition == null) 1f else if (currentComposition == null) 0f else if (!(currentSpeed < 0.0f)) currentClipSpec?.minProgress() ?: 0.0f else currentClipSpec?.maxProgress() ?: 1.0f
             // Passes iteration 1 and flags whether the target differs from the current progress.
             animatable.animateToProgress(animatable.composition, progress, 1, progress != animatable.progress)
         }
         // This is stored before the early return, so a stop is remembered and the next start
         // triggers the reset again.
         this.wasPlaying.value = this.isPlaying
         if (!this.isPlaying) {
             return
         }
         // Continues from the animatable's current iteration and progress, with
         // continueFromPrevious set to false.
         animatable.animateSpec(this.composition, this.animatable.iteration, this.iterations, this.speed, this.clipSpec, this.animatable.progress, false, this.iterationMode)
     }
}
