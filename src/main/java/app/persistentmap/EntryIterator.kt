/*
 * Walks a trie node yielding key-value entries, using eight PairIterator slots.
 */
package app.persistentmap

internal class EntryIterator<K, V>(node: TrieNode<K, V>) :
    TrieIterator<K, V, Map.Entry<K, V>>(node, Array(8) { PairIterator() })
