/*
 * A read-only set whose remove and update return the concrete PersistentSetImpl, not the
 * interface.
 */
package app.collections

import compose.runtime.Recomposer
import util.persistentset.PersistentSetImpl

interface PersistentSet<out E> : ImmutableSet<E> {

    fun remove(value: Any?): PersistentSetImpl<@UnsafeVariance E>

    fun update(replace: Recomposer.Predicate): PersistentSetImpl<@UnsafeVariance E>

}
