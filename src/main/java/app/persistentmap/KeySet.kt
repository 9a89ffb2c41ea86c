/*
 * Key view of a PersistentHashMap. Size and membership query the map on every call, and iteration
 * walks its root node.
 */
package app.persistentmap

import app.collections.ImmutableSet
import kotlin.collections.AbstractSet

internal class KeySet<K, V>(private val map: PersistentHashMap<K, V>) : AbstractSet<K>(), ImmutableSet<K> {
    override val size: Int
        get() = map.size

    override fun contains(element: K): Boolean = map.containsKey(element)

    override fun iterator(): Iterator<K> = KeyIterator(map.node)
}
