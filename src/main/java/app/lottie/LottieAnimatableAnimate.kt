/*
 * Carries out one animateSpec request on LottieAnimatableImpl. It writes the requested iteration,
 * speed, clip, composition and progress into the shared state, then either stops at once or drives
 * a per-frame loop until onFrame returns false. The nested frame job picks each frame's iteration
 * target and waits on the Compose frame clock, using the infinite-animation variant when the
 * target is Int.MAX_VALUE. Playing is set true before the loop and cleared in a finally block, so
 * it ends false after completion, cancellation or failure.
 */
package app.lottie

import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.runtime.withFrameNanos
import com.airbnb.lottie.LottieComposition
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

class LottieAnimatableAnimate(
    private val useCase: LottieAnimatableImpl,
    private val iteration: Int,
    private val iterations: Int,
    private val speed: Float,
    private val clipSpec: LottieClipSpec?,
    private val lottieComposition: LottieComposition?,
    private val initialProgress: Float,
    private val continueFromPrevious : Boolean,
    private val iterationMode: LottieIterationMode

) {

    suspend operator fun invoke() {
        useCase.setIteration(iteration)
        useCase.iterationsState.value = iterations
        useCase.speedState.value = speed
        useCase.clipSpecState.value = clipSpec
        useCase.compositionState.value = lottieComposition
        useCase.setProgress(initialProgress)
        // The stored frame time is reset to Long.MIN_VALUE unless the caller asked to continue
        // from the previous run.
        if (!continueFromPrevious) {
            useCase.lastFrameNanosState.value = Long.MIN_VALUE
        }
        // Without a composition nothing can play, so only the state is stored and playing is
        // turned off.
        if (lottieComposition == null) {
            useCase.setPlaying(false)
            return
        } else if (speed.isInfinite()) {
            // An infinite speed jumps straight to the end
            useCase.setProgress(useCase.getEndProgress())
            useCase.setPlaying(false)
            // Setting the iteration to the total count marks every iteration as reached.
            useCase.setIteration(iterations)
            return
        } else{
            useCase.setPlaying(true)
            try {
                // OnIterationFinish runs the loop under NonCancellable, so cancelling the caller
                // does not interrupt the loop, while Immediately keeps the caller's cancellation.
                val context = when (iterationMode) {
                    LottieIterationMode.OnIterationFinish -> NonCancellable
                    LottieIterationMode.Immediately -> EmptyCoroutineContext
                }
                // The caller's job is captured before switching context, so the loop can still see
                // its cancellation while running under NonCancellable.
                val parentJob = coroutineContext.job

                withContext(context) {
                    LottieAnimateFrameJob(lottieIterationMode = iterationMode, parentJob = parentJob, iterations = iterations, iteration = iteration, useCase = useCase).run()
                }
                // Rethrows the caller's cancellation after a loop that ran under NonCancellable,
                // so the cancel still propagates.
                coroutineContext.ensureActive()
            } finally {
                useCase.setPlaying(false)
            }
        }
    }
    class LottieAnimateFrameJob(
        private val lottieIterationMode: LottieIterationMode,
        private val parentJob: Job,
        private val iterations: Int,
        private val iteration: Int,
        private val useCase: LottieAnimatableImpl
    ) {
        suspend fun run() {
            // Each pass waits for one frame and repeats while onFrame returns true.
            do {
                val targetIterations = when (lottieIterationMode) {
                    // Once the caller's job is no longer active, the target drops from the total
                    // count to the starting iteration, for example from 5 to 2.
                    LottieIterationMode.OnIterationFinish -> if (parentJob.isActive) iterations else iteration
                    else -> iterations
                }
                // Int.MAX_VALUE means repeat forever, so the frame wait used for infinite
                // animations is chosen.
                val keepRunning = if (targetIterations == Int.MAX_VALUE) {
                    withInfiniteAnimationFrameNanos(FrameSeekLambda(useCase, targetIterations))
                } else {
                    withFrameNanos(ProgressFrameLambda(useCase, targetIterations))
                }
            } while (keepRunning)
        }
    }
}
