/*
 * A no-argument callback that forwards to the holder's scrollToCursor.
 */
package textfield

class ScrollToCursorLambda(private val textFieldState: TextFieldSelectionHolder) : () -> Unit {
    override fun invoke() {
        textFieldState.scrollToCursor()
    }
}
