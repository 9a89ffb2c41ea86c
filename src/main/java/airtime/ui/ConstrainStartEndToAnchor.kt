package airtime.ui

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstrainScope

/**
 * ConstraintLayout anchor: places an element below another component,
 * aligned to the parent's start and pinned to the parent's bottom.
 *
 * @param anchor The element to attach underneath
 */
 class ConstrainStartEndToAnchor(val anchor: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(parentRef: ConstrainScope) {

        parentRef.run {

            // With top tied to the anchor and bottom to the parent, the element sits in the space
            // between them, centered by default bias.
            top.linkTo(anchor.bottom)

            start.linkTo(parent.start)
            bottom.linkTo(parent.bottom)
        }

    }
}
