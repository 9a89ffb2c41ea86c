/*
 * Applies a requested selection range to the field value and reports whether it was applied.
 * Offsets that do not come from the source first pass through scrollerPosition.a. The range is
 * then checked against the text length, the controller's toolbar and handle state is set, and a
 * new value carrying the range is sent to the binding's onValueChange.
 */
package textfield

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.math.max
import kotlin.math.min

class TextSelectionSetter(val textFieldState: LanguageSelectionBindingBase, val state: TextFieldSelectionController, val scrollerPosition: OffsetMapping,
                          val transformedText: TextFieldValue, val enabled: Boolean) : (Int, Int, Boolean) -> Boolean {

    override fun invoke(start: Int, end: Int, isFromSource: Boolean): Boolean {
        // When isFromSource is true, both offsets are used unchanged.
        val adjustedStart = if (!isFromSource) scrollerPosition.a(start) else start
        val adjustedEnd = if (!isFromSource) scrollerPosition.a(end) else end

        var didSelect = false
        // When the setter is disabled, nothing changes and the result is false.
        if (enabled) {
            val currentValue = transformedText
            // A range equal to the current selection changes nothing and returns false.
            if (adjustedStart != currentValue.selection.start || adjustedEnd != currentValue.selection.end) {
                val minOffset = min(adjustedStart, adjustedEnd)
                val maxOffset = max(adjustedStart, adjustedEnd)

                // Bounds are checked on the ordered pair, so a reversed range such as (5, 2) is
                // accepted if both ends fit within the text.
                if (minOffset >= 0 && maxOffset <= currentValue.annotatedString.length) {
                    // Only a non-empty range that does not come from the source enters selection
                    // mode. A collapsed range, or any range from the source, hides the toolbar and
                    // the handles instead.
                    if (!isFromSource && adjustedStart != adjustedEnd) {
                        state.enterSelectionMode()
                    } else {
                        state.fieldState?.showFloatingToolbar = false
                        state.setHandleState(SelectionHandleState.None)
                    }
                    // The composition is dropped, and start and end keep their given order in the
                    // new selection.
                    textFieldState.onValueChange(TextFieldValue(annotatedString = currentValue.annotatedString, selection = TextRange(adjustedStart, adjustedEnd), composition = null))
                    didSelect = true
                } else {
                    // An out-of-range request sends no value change, clears the toolbar and
                    // handles, and returns false.
                    state.fieldState?.showFloatingToolbar = false
                    state.setHandleState(SelectionHandleState.None)
                }
            }
        }
        return didSelect
    }
}
