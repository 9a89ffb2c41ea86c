/*
 * Turns the previous character index into a start-handle offset pair, or null when there is none.
 */
package textfield

object StartHandleOffset : (TextFieldSelectionState) -> OffsetPair? {
    override fun invoke(selectionState: TextFieldSelectionState): OffsetPair? =
        selectionState.previousCharacterIndex()?.let {
            // The distance is measured back from selection.end: with end 5 and previous index 3,
            // the pair is OffsetPair(2, 0).
            val offset = selectionState.selection.end - it
            OffsetPair(offset, 0)
        }
}
