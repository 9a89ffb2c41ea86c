package app.theme2

import androidx.compose.foundation.shape.RoundedCornerShape as allCorners
import androidx.compose.material.Shapes as CornerShapeSet
import androidx.compose.ui.unit.dp

object CornerShapes {
    /**
     * The arguments are positional, so their order decides which slot gets each radius.
     */
    val cornerShapes = CornerShapeSet(
        allCorners(4.dp),
        allCorners(8.dp),
        allCorners(16.dp),
    )

    /** The shimmer placeholders' corners: the colored block and its smaller alternate. */
    val coloredBoxShape = allCorners(8.dp)
    val altColoredBoxShape = allCorners(4.dp)
}
