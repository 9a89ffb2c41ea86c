/*
 * A no-argument callback that puts the controller into selection mode and always returns true.
 */
package textfield

class ScrollBackLambda(private val textFieldState: TextFieldSelectionController) : () -> Boolean {
    override fun invoke(): Boolean {
        textFieldState.enterSelectionMode()
        return true
    }
}
