/*
 * Wraps calling r with a size on an n1.l_2 value as a function object.
 */
package ui.compose

private object IntrinsicMeasureFunction : (n1.l_2, Int) -> Int {
    override fun invoke(
        intrinsicMeasurable: n1.l_2,
        size: Int
    ): Int {
        return intrinsicMeasurable.r(size)
    }
}
