package airtime.ui

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstrainScope

/**
 * ConstraintLayout anchor: positions the element below another component
 * and aligned to the parent's start.
 *
 * @param top The element to attach underneath
 */
class ConstrainTopToAnchor(val top: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(parentRef: ConstrainScope) {

        parentRef.run {
            // Both the scope and this class have a member named top; the labels pick the scope's
            // anchor on the left and the referenced element's bottom on the right.
            this@run.top.linkTo(this@ConstrainTopToAnchor.top.bottom)

            start.linkTo(parent.start)
        }

    }

}
