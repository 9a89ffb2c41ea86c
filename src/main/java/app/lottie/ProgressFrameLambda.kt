/*
 * Passes each frame time and iteration target to onFrame, and the returned flag decides whether
 * the frame loop continues.
 */
package app.lottie

class ProgressFrameLambda (
    private val useCase: LottieAnimatableImpl,
    private val iterations: Int
): Function1<Long, Boolean> {

    override operator fun invoke(frameNanos: Long): Boolean {
        return useCase.onFrame(iterations, frameNanos)
    }
}
