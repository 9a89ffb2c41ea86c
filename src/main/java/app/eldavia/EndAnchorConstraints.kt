package app.eldavia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

// Links all anchors of the element to the parent.
object EndAnchorConstraints : (ConstrainScope) -> Unit {

    /**
     * Margins are zero. Anchor g goes to parent c.e, and d and f link as in the top-start
     * variants.
     */
    override fun invoke(scope: ConstrainScope): Unit {
        scope.g.linkTo(scope.c.e, margin = 0.dp)
        scope.d.linkTo(scope.c.b, margin = 0.dp)
        scope.f.linkTo(scope.c.d, margin = 0.dp)
    }
}
