/*
 * Steps two slots per call and returns the key, so index 0 yields buffer[0].
 */
package app.persistentmap

internal class KeyOnlyIterator<K, V> : MapIterator<K, V, K>() {
    override fun next(): K {
        index += 2
        return buffer[index - 2] as K
    }
}
