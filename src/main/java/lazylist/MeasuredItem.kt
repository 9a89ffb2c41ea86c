/*
 * Holds the measured placeables of one list item and turns them into a PlacedItem at a given
 * main-axis position. The constructor sums the placeable sizes along the main axis and keeps the
 * largest size across it. placeItems stacks the placeables one after another from the starting
 * offset and aligns each across the axis with the arrangement for the current orientation. Both
 * steps read E as the main-axis size when vertical and s otherwise.
 */
package lazylist

class MeasuredItem(
    @JvmField val index: Int,
    @JvmField val placeables: List<n1.w0_2>,
    @JvmField val isVertical: Boolean,
    @JvmField val horizontalArrangement: v0.a_2.b_2?,
    @JvmField val verticalArrangement: v0.a_2.c_2?,
    @JvmField val layoutDirection: h2.l_2,
    @JvmField val reverseLayout: Boolean,
    @JvmField val beforeContentPadding: Int,
    @JvmField val afterContentPadding: Int,
    @JvmField val spanLayout: SpanLayout,
    @JvmField val spacing: Int,
    @JvmField val constraints: Long,
    @JvmField val key: Any
) {
    @JvmField
    val mainAxisSize: Int

    @JvmField
    val mainAxisSizeWithSpacing: Int

    @JvmField
    val crossAxisSize: Int

    init {
        var mainAxisTotal = 0
        var crossAxisMax = 0
        for (index1 in 0 until this.placeables.size) {
            val placeable = this.placeables[index1]
            // A vertical item stacks E and takes the widest s; a horizontal one does the reverse.
            mainAxisTotal += if (this.isVertical) placeable.E else placeable.s
            crossAxisMax = maxOf(crossAxisMax, if (this.isVertical) placeable.s else placeable.E)
        }
        this.mainAxisSize = mainAxisTotal
        // Negative spacing is allowed but the sum is clamped: size 10 with spacing -15 gives 0,
        // not -5.
        this.mainAxisSizeWithSpacing = (this.mainAxisSize + this.spacing).coerceAtLeast(0)
        this.crossAxisSize = crossAxisMax
    }

    fun placeItems(mainAxis: Int, layoutWidth: Int, layoutHeight: Int): PlacedItem {
        val listOf1 = ArrayList<PlacedPlaceable>()
        // Layout size along the main axis.
        val mainAxisLayoutSize = if (this.isVertical) layoutHeight else layoutWidth
        val size1 = this.placeables.size
        var textOffset = mainAxis
        for (index1 in 0 until size1) {
            val placeable = this.placeables[index1]
            val offset = if (this.isVertical) run {
                // A vertical item places each child across the axis with the horizontal
                // arrangement, so that arrangement must be set; null throws.
                val arrangement = this.horizontalArrangement ?: throw IllegalArgumentException(
                    "Required value was null."
                )
                cl.b_2.o(
                    arrangement.a(
                        placeable.s,
                        layoutWidth,
                        this.layoutDirection
                    ), textOffset
                )
            } else run {
                // A horizontal item needs the vertical arrangement in the same way; its result is
                // passed second, after the running main-axis offset.
                val arrangement = this.verticalArrangement ?: throw IllegalArgumentException(
                    "Required value was null."
                )
                cl.b_2.o(
                    textOffset, arrangement.a(
                        placeable.E,
                        layoutHeight
                    )
                )
            }
            // Advances by this placeable's main-axis size, so placeables of 20 and 30 starting at
            // 100 sit at 100 and 120.
            textOffset += if (this.isVertical) placeable.E else placeable.s
            listOf1.add(PlacedPlaceable(offset, placeable))
        }
        // The two values after mainAxisSize widen the layout by the content paddings: before
        // padding 8, layout size 500 and after padding 16 give -8 and 516.
        return PlacedItem(
            mainAxis,
            this.index,
            this.key,
            this.mainAxisSize,
            -this.beforeContentPadding,
            this.afterContentPadding + mainAxisLayoutSize,
            this.isVertical,
            listOf1,
            this.spanLayout,
            this.constraints,
            this.reverseLayout,
            mainAxisLayoutSize
        )
    }
}
