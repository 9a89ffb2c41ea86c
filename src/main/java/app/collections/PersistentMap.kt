/*
 * A read-only map that can produce a PersistentMapBuilder.
 */
package app.collections

import app.persistentmap.PersistentMapBuilder

interface PersistentMap<K, out V> : Map<K, V> {
    fun builder(): PersistentMapBuilder<K, V>

}
