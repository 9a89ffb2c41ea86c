/*
 * A read-only list whose add, remove, set, removeAt and update calls return a PersistentList and
 * which can hand out a PersistentListBuilder.
 */
package app.collections

import util.persistent.ContainsPredicate
import util.persistent.PersistentListBuilder

interface PersistentList<out E> : ImmutableList<E> {

	fun add(element: @UnsafeVariance E): PersistentList<E>

	fun add(index: Int, element: @UnsafeVariance E): PersistentList<E>

	fun addAll(elements: Collection<@UnsafeVariance E>): PersistentList<E>

	fun builder(): PersistentListBuilder<E>

    fun remove(element: @UnsafeVariance E): PersistentList<E>

	fun removeAll(elements: Collection<@UnsafeVariance E>): PersistentList<E>

    operator fun set(
        index: Int,
        element: @UnsafeVariance E
    ): PersistentList<@UnsafeVariance E>


    fun removeAt(
        index: Int
    ): PersistentList<@UnsafeVariance E>


	fun update(replace: ContainsPredicate): PersistentList<E>

}
