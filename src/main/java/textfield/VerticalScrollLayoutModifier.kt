/*
 * Lets content taller than its box scroll vertically. The child is measured with unbounded height,
 * and the box takes the child's height capped at the maximum constraint. During placement, the
 * cursor rectangle is computed and passed with both heights to scrollerPosition.update, and then
 * the child is shifted up by the scroll offset.
 */
package textfield

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Constraints
import kotlin.math.min
import kotlin.math.roundToInt

data class VerticalScrollLayoutModifier(val scrollerPosition: ScrollerPosition, val cursorOffset: Int,
                                        val transformedText: TransformedText, val textLayoutResultProvider: () -> LayoutResultHolder?
) : LayoutModifier {

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Unbounded height gives the child's full content height, which is later passed to update
        // as the scrollable extent.
        val placeable = measurable.measure(constraints.copy(maxHeight = Constraints.Infinity))
        // A child 500 tall under a maximum height of 200 gives a box 200 tall.
        val mainAxisSize = min(placeable.height, constraints.maxHeight)
        val crossAxisSize = placeable.width
        return layout(crossAxisSize, mainAxisSize, emptyMap()) {
            // The cursor rectangle is computed inside the placement block, so it runs when the
            // child is placed rather than when it is measured.
            val cursorRect = cursorOffset.let {
                TextFieldCursorLayout.calculate(this@measure, it, transformedText,
                    textLayoutResultProvider()?.value, false, placeable.width)
            }
            scrollerPosition.update(Orientation.Vertical, cursorRect, mainAxisSize, placeable.height)
            // The offset is read after update, so placement uses its value as it stands after that
            // call; an offset of 120.4 shifts the child by -120.
            val scroll = (-scrollerPosition.offset).roundToInt()
            placeable.placeRelative(0, scroll)
        }
    }
}
