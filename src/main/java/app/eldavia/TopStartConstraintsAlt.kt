package app.eldavia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Links one horizontal anchor to the given reference and both vertical anchors to the parent.
class TopStartConstraintsAlt(
    private val refs: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    /**
     * Same links as TopStartConstraints, so changing only one makes the two placements differ.
     */
    override fun invoke(scope: ConstrainScope): Unit {
        scope.e.linkTo(refs.e, margin = 0.dp)
        scope.d.linkTo(scope.c.b, margin = 0.dp)
        scope.f.linkTo(scope.c.d, margin = 0.dp)
    }
}
