/*
 * Walks an array-backed list in both directions from the cursor kept by the base iterator.
 */
package util.persistent

class ArrayBufferIterator<T>(val buffer: Array<T>, index: Int, size: Int) : PersistentListIterator<T>(index, size) {

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        return buffer[index++]
    }

    /**
     * next reads and then advances, while previous steps back first, so calling next and then
     * previous returns the same element.
     */
    override fun previous(): T {
        if (!hasPrevious()) throw NoSuchElementException()
        return buffer[--index]
    }
}
