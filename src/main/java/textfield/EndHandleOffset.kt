/*
 * Turns the next character index into an end-handle offset pair, or null when there is none.
 */
package textfield

object EndHandleOffset : (TextFieldSelectionState) -> OffsetPair? {
    override fun invoke(state: TextFieldSelectionState): OffsetPair? =
        state.nextCharacterIndex()?.let {
            // The distance is measured forward from the selection end: with end 5 and next index
            // 7, the pair is OffsetPair(0, 2).
            val offset = it - state.selection.end
            OffsetPair(0, offset)
        }
}
