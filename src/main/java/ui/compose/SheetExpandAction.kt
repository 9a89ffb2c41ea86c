/*
 * Function object that asks the sheet's swipeable state to approve expansion and, only if
 * approved, launches expand in the given scope; it reports true either way.
 */
package ui.compose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class SheetExpandAction(
    val sheetState: BottomSheetState,
    val coroutineScope: CoroutineScope
) : () -> Boolean {
    override fun invoke(): Boolean {
        if(sheetState.swipeableState.confirmStateChange(BottomSheetValue.Expanded) == true) {
            coroutineScope.launch {
                sheetState.expand()
            }
        }

        return true
    }
}
