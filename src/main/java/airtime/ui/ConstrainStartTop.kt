package airtime.ui

import androidx.constraintlayout.compose.ConstrainScope

/**
 * ConstraintLayout anchor: places the element at the parent's top-start corner.
 */
object ConstrainStartTop : (ConstrainScope) -> Unit {

    /**
     * Links only start and top; end and bottom stay unconstrained, so the element keeps its own
     * size.
     */
    override fun invoke(parentRef: ConstrainScope) {

        parentRef.run {

            start.linkTo(parent.start)

            top.linkTo(parent.top)
        }

    }
}
