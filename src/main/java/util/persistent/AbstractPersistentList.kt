package util.persistent

import app.collections.ImmutableList
import app.collections.PersistentList

/**
 * contains, containsAll and remove all go through indexOf, where -1 means the element is absent.
 */
abstract class AbstractPersistentList<E> : AbstractList<E>(), PersistentList<E> {
    /** Returns a copy of this persistent list that also contains the specified [elements].
     * The new list is built with a persistent list builder. **/
    override fun addAll(elements: Collection<E>): PersistentList<E> =
        builder().apply { addAll(elements) }.build()

    /** Returns `true` if the specified [element] is contained in this persistent list,
     * or `false` otherwise. **/
    final override operator fun contains(element: E): Boolean =
        indexOf(element) != -1

    /** Returns `true` if all elements of the specified collection [elements] are contained in this persistent list,
     * or `false` otherwise. **/
    final override fun containsAll(elements: Collection<E>): Boolean {
        // Stops at the first element that is not found; an empty collection yields true.
        for (element in elements)
            if (contains(element)) continue
            else return false

        return true
    }

    /** Returns an iterator over the elements of this persistent list. **/
    final override operator fun iterator(): Iterator<E> =
        listIterator(0)

    /** Returns a list iterator over the elements of this persistent list (in proper sequence). **/
    final override fun listIterator(): ListIterator<E> =
        listIterator(0)

    /** Returns a copy of this persistent list without the first element being *equal* to the specified [element].
     * If the element is not found, this list is returned. **/
    final override fun remove(element: E): PersistentList<E> {
        // Only the first equal element is removed; later duplicates stay.
        val index = indexOf(element)
        return if (index != -1) removeAt(index) else this
    }

    /** Returns a copy of this persistent list that no longer contains any of the specified [elements]. **/
    final override fun removeAll(elements: Collection<E>): PersistentList<E> =
        update { it in elements }

    /** Returns a view of the portion of this list between the specified [fromIndex] (inclusive) and
     * [toIndex] (exclusive). **/
    override fun subList(fromIndex: Int, toIndex: Int): List<E> =
        ImmutableList.SubList(this, fromIndex, toIndex)

}
