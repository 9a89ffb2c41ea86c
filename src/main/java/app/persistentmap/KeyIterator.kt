/*
 * Walks a trie node yielding only keys, using eight KeyOnlyIterator slots.
 */
package app.persistentmap

internal class KeyIterator<K, V>(node: TrieNode<K, V>) :
    TrieIterator<K, V, K>(node, Array(8) { KeyOnlyIterator() })
