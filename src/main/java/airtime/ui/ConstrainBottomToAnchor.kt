package airtime.ui

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstrainScope

/**
 * ConstraintLayout anchor: places the element below another component,
 * aligned to the end of the parent.
 *
 * @param anchor The element to attach underneath
 */
class ConstrainBottomToAnchor(val anchor: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    /**
     * The top follows the anchor's bottom, so the element moves down when the anchor grows; end is
     * tied to the parent.
     */
    override fun invoke(parentRef: ConstrainScope) {

        parentRef.run {


            top.linkTo(anchor.bottom)

            end.linkTo(parent.end)
        }

    }


}
