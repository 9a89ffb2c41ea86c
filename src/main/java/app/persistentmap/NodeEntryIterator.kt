/*
 * Works like PairIterator, but passes the parent NodeIterator unchanged into every NodeEntry it
 * builds.
 */
package app.persistentmap

internal class NodeEntryIterator<K, V>(
    private val parentIterator: NodeIterator<K, V>,
) : MapIterator<K, V, NodeEntry<K, V>>() {
    override fun next(): NodeEntry<K, V> {
        index += 2
        return NodeEntry(parentIterator, buffer[index - 2] as K, buffer[index - 1] as V)
    }
}
