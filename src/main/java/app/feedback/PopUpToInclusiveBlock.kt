/*
 * Sets inclusive so popUpTo also removes the destination named as its target.
 */
package app.feedback

import androidx.navigation.PopUpToBuilder

object PopUpToInclusiveBlock : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
