/*
 * Shared constraint block that pins an item to its parent's top and centers it between the
 * parent's start and end.
 */
package billerlist.ui

import androidx.constraintlayout.compose.ConstrainScope

object ProviderConstraintsBlock : (ConstrainScope) -> Unit {
    override fun invoke(instance: ConstrainScope) {
        instance.top.linkTo(instance.parent.top)
        instance.start.linkTo(instance.parent.start)
        instance.end.linkTo(instance.parent.end)
    }
}
