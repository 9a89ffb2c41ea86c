/*
 * Adapts a frame callback to onFrame, returning its result as the keep-running flag for each
 * frame.
 */
package app.lottie

class FrameSeekLambda (
    private val useCase: LottieAnimatableImpl,
    private val iterations: Int
): Function1<Long, Boolean> {

    override operator fun invoke(frameNanos: Long): Boolean {
        return useCase.onFrame(iterations, frameNanos)
    }
}
