package app.shape

/**
 * A set of convenience construction functions related to [CornerSize]s.
 */
object CornerShapes {

    // Every corner takes half of the smaller side, giving a fully rounded shape.
    val defaultShape = PercentCornerSize(50f).let { RoundedCornerShape(it, it, it, it) }

    /**
     * Creates a [RoundedCornerShape] with all corners using the same [CornerSize].
     */
    fun allCorners(size: Float): RoundedCornerShape {
        // One dp value is shared by all four corners, so they always match.
        val cornerSize = DpCornerSize(size)
        return RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize)
    }

    /**
     * Creates a [RoundedCornerShape] from dp sizes; the bottom-end corner is always square.
     */
    fun corners(topStart: Float = 0f, topEnd: Float = 0f, bottomStart: Float = 0f): RoundedCornerShape =
        RoundedCornerShape(
            DpCornerSize(topStart),
            DpCornerSize(topEnd),
            DpCornerSize(0f),
            DpCornerSize(bottomStart)
        )
}
