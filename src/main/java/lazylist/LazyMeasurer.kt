/*
 * Measures one item at a time. The provider's b(index) value becomes the item key, the measure
 * provider measures the content with the constraints below, and index, key and placeables go to
 * the item factory.
 */
package lazylist

class LazyMeasurer(
    constraints: Long,
    isVertical: Boolean,
    @JvmField val itemsProvider: LazyItemsProvider,
    @JvmField val measureProvider: c0.p_2,
    itemFactory: LazyListItemFactory
) {
    @JvmField
    val itemFactory: MeasuredItemFactory = itemFactory

    // Items are measured without a bound along the main axis.
    @JvmField
    val constraints = h2.b_2.b(
        if (isVertical) h2.a_2.h(constraints) else Int.MAX_VALUE,
        if (isVertical) Int.MAX_VALUE else h2.a_2.g(constraints),
        5
    )

    /**
     * The same constraints value is reused for every index, so measuring never depends on earlier
     * items.
     */
    fun measureItem(index: Int): MeasuredItem =
        this.itemFactory.createItem(
            index,
            this.itemsProvider.b(index),
            this.measureProvider.X(index, this.constraints)
        )
}
