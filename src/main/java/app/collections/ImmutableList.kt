/*
 * A read-only list type whose nested sublist is a view: it keeps the source, an offset and a
 * length, and shifts each read by the offset.
 */
package app.collections

import app.platform.RangeChecks

interface ImmutableList<out E> : List<E> {

    class ImmutableSubList<out E>(
        private val source: ImmutableList<E>,
        private val offset: Int,
        toIndex: Int
    ) : ImmutableList<E>, AbstractList<E>() {

        override val size: Int

        init {
            RangeChecks.checkRangeIndexes(offset, toIndex, source.size)
            this.size = toIndex - offset
        }

        override fun get(index: Int): E {
            RangeChecks.checkElementIndex(index, size)
            return source[index + offset]
        }

        override fun subList(fromIndex: Int, toIndex: Int): List<E> {
            RangeChecks.checkRangeIndexes(fromIndex, toIndex, size)
            // Nested views re-base onto the first source, so offset 2 with subList(1, 3) reads
            // source indexes 3 and 4.
            return ImmutableSubList(source, fromIndex + offset, toIndex + offset)
        }

    }

}
