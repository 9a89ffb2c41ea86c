/*
 * When the dialog of the `BusinessCardSheet` appears, opens its sheet fully expanded and registers
 * the owner's `bottomSheetCallback` on the sheet's behavior. As a result, hiding the sheet later
 * dismisses the owning fragment.
 */
package app.ui.click

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tech.bazaar.talnevik.R

class BottomSheetShowListener(
    private val owner: BusinessCardSheet
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        owner.run {
            // The cast relies on `BusinessCardSheet.onCreateDialog` having installed this listener
            // on a `BottomSheetDialog`.
            val sheetDialog = di as BottomSheetDialog

            val dialogContent = sheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

            // If the standard sheet container is not found, the sheet is neither expanded nor
            // given the callback.
            if (dialogContent != null) {

                val behavior = BottomSheetBehavior.from(dialogContent)

                val dialogParams = dialogContent.layoutParams

                dialogContent.layoutParams = dialogParams

                behavior.state = BottomSheetBehavior.STATE_EXPANDED

                // Removing the callback before adding it keeps repeated shows from registering the
                // same callback twice.
                bottomSheetCallback?.let(behavior::removeBottomSheetCallback)

                bottomSheetCallback?.let(behavior::addBottomSheetCallback)
            }
        }
    }
}
