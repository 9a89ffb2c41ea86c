package app.theme2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

object CornerShapes {
    /**
     * The arguments are positional, so their order decides which slot gets each radius.
     */
    val cornerShapes = Shapes(
        RoundedCornerShape(4.dp),
        RoundedCornerShape(8.dp),
        RoundedCornerShape(16.dp),
    )

    /** The shimmer placeholders' corners: the colored block and its smaller alternate. */
    val coloredBoxShape = RoundedCornerShape(8.dp)
    val altColoredBoxShape = RoundedCornerShape(4.dp)
}
