/*
 * Walks a trie node yielding only values, using eight ValueOnlyIterator slots.
 */
package app.persistentmap

internal class ValueIterator<K, V>(node: TrieNode<K, V>) :
    TrieIterator<K, V, V>(node, Array(8) { ValueOnlyIterator() })
