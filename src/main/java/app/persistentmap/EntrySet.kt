/*
 * Entry view of a PersistentHashMap, sized from the map and iterated from its root node.
 */
package app.persistentmap

import app.collections.ImmutableSet
import kotlin.collections.AbstractSet

internal class EntrySet<K, V>(private val map: PersistentHashMap<K, V>) : AbstractSet<Map.Entry<K, V>>(),
    ImmutableSet<Map.Entry<K, V>> {
    override val size: Int
        get() = map.size

    override fun contains(element: Map.Entry<K, V>): Boolean {
        val key = element.key
        val value = map[key]
        // A null lookup may mean a stored null, so the entry (a, null) matches only if a is a key.
        return value?.let { value == element.value } ?: (element.value == null && map.containsKey(element.key))
    }

    override fun iterator(): Iterator<Map.Entry<K, V>> = EntryIterator(map.node)
}
