/*
 * Supplies a fresh state holding an empty string, the phone field's initializer.
 */
package whatsapp.receipt

import androidx.compose.runtime.MutableState
import app.util.StateUtils

object EmptyStringDefault : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return StateUtils.create("")
    }
}
