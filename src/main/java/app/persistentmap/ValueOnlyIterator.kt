/*
 * Steps two slots per call and returns the value, so index 0 yields buffer[1].
 */
package app.persistentmap

internal class ValueOnlyIterator<K, V> : MapIterator<K, V, V>() {
    override fun next(): V {
        index += 2
        return buffer[index - 1] as V
    }
}
