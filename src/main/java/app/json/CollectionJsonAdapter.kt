/*
 * Reads a JSON array by calling reader.c, collecting elementAdapter results while reader.n is
 * true, and then calling reader.j. Writing mirrors this with writer.c, then each element, then
 * writer.m.
 */
package app.json

import en.n_2
import en.q_2
import en.u_2

/**
 * Converts collections to JSON arrays containing their converted contents.
 */
abstract class CollectionJsonAdapter<C : MutableCollection<T>, T>(
    val elementAdapter: n_2<T?>,
) : n_2<C?>() {
    @Suppress("UNCHECKED_CAST")
    final override fun a(reader: q_2): C? {
        // This is always an ArrayList whatever C is, so C must accept that cast.
        val result = ArrayList<T?>()
        reader.c()
        while (reader.n()) {
            // A null element is stored as read.
            result += elementAdapter.a(reader)
        }
        reader.j()
        return result as C?
    }

    final override fun f(
        writer: u_2,
        value: C?,
    ) {
        writer.c()
        // A null collection throws NullPointerException here.
        for (element in value!!) {
            elementAdapter.f(writer, element)
        }
        writer.m()
    }

    final override fun toString(): String = "$elementAdapter.collection()"

    companion object {
        @JvmField
        val FACTORY = ArrayListJsonAdapterFactory()
    }
}
