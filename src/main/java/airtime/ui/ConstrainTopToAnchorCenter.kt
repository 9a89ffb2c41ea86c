package airtime.ui

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraint anchor that positions the target composable directly below
 * the given anchor, aligned to the parent's start.
 */
class ConstrainTopToAnchorCenter(val top: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(parentRef: ConstrainScope) {

        parentRef.run {
            // The labels separate the scope's top anchor from the class property of the same name;
            // horizontally only start is linked.
            this@run.top.linkTo(this@ConstrainTopToAnchorCenter.top.bottom)
            start.linkTo(parent.start)

        }

    }
}
