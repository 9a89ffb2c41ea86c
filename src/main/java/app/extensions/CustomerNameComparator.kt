/*
 * Sorts contacts by name; both arguments must be ContactModel or the cast throws.
 */
package app.extensions

import app.khata.model.ContactModel
import java.util.Comparator

internal class CustomerNameComparator<T> : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int =
        compareValues((o1 as ContactModel).name, (o2 as ContactModel).name)
}
