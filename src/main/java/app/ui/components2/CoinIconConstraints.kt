/*
 * Pins an element to the parent's top-start corner; a singleton because it needs no references.
 */
package app.ui.components2

import androidx.constraintlayout.compose.ConstrainScope

object CoinIconConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
    }
}
