/*
 * Value view of a PersistentHashMap. Size and contains query the map on each call, and iteration
 * walks its root node.
 */
package app.persistentmap

import kotlin.collections.AbstractCollection

internal class Values<K, V>(private val map: PersistentHashMap<K, V>) : AbstractCollection<V>() {
    override val size: Int
        get() = map.size

    override fun contains(element: V): Boolean = map.containsValue(element)

    override fun iterator(): Iterator<V> = ValueIterator(map.node)
}
