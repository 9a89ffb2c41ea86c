/*
 * Calls onCheckedChange with the negation of the captured checked value.
 */
package ui.modifiers

class ToggleCheckedAction(private val onCheckedChange:(Boolean)->Unit, private val checked:Boolean) :
    () -> Unit {

    override fun invoke() {
        onCheckedChange.invoke(!checked)
    }

}
