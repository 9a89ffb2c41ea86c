/*
 * Packs the next key and its value into a new MapEntry and advances two slots.
 */
package app.persistentmap

internal class PairIterator<K, V> : MapIterator<K, V, Map.Entry<K, V>>() {
    override fun next(): Map.Entry<K, V> {
        index += 2
        return MapEntry(buffer[index - 2] as K, buffer[index - 1] as V)
    }
}
