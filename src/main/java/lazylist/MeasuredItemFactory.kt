/*
 * Single-method interface that builds a MeasuredItem from an index, a key and measured placeables;
 * LazyMeasurer calls it once for each index it measures.
 */
package lazylist

fun interface MeasuredItemFactory {
    fun createItem(index: Int, key: Any, placeables: List<n1.w0_2>): MeasuredItem
}
