/*
 * Builds a fresh message string on each call: the input types joined with commas, followed by
 * fixed text.
 */
package app.contracts

import app.types.InputType

class EmptyTypesMessage(private val types: LinkedHashSet<InputType>) : () -> String {

    override fun invoke(): String = buildString {
        append(types.joinToString())
        append("This collections cannot be empty! ")
        append("input types: ")
    }
}
