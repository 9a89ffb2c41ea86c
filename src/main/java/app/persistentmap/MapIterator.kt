package app.persistentmap

// Keys and values are stored interleaved in [buffer]: key at an even index, its value right after it.
internal abstract class MapIterator<K, V, T> : Iterator<T> {
    var limit: Int = 0

    var index: Int = 0

    var buffer: Array<Any?> = TrieNode.EMPTY.buffer

    /**
     * limit marks the end of the pairs in buffer; index steps by two.
     */
    override fun hasNext(): Boolean = index < limit
}
