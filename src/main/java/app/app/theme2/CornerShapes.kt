package app.theme2

import material.CornerShapeSet
import shape.allCorners

object CornerShapes {
    /**
     * The arguments are positional, so their order decides which slot gets each radius.
     */
    val cornerShapes = CornerShapeSet(
        allCorners(4),
        allCorners(8),
        allCorners(16),
    )
}
