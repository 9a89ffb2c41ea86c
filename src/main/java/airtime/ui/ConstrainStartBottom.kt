package airtime.ui

import androidx.constraintlayout.compose.ConstrainScope

/**
 * ConstraintLayout anchor: pins element at the top-end corner of its parent.
 */
object ConstrainStartBottom : (ConstrainScope) -> Unit {
    /**
     * Links only top and end; start and bottom stay unconstrained.
     */
    override fun invoke(parentRef: ConstrainScope) {

        parentRef.run {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
        }
    }
}
