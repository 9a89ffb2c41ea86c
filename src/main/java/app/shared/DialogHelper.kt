/*
 * Builds the app's dialogs. One is an image or document viewer shown through
 * TransactionDocumentFragment. The other is a notice that an entry cannot be restored, built as a
 * BazaarDialogFragment with strings from the held Context. The companion showImageDialog needs no
 * instance, and the instance overload forwards to it with no bitmap.
 */
package app.shared

import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionDocumentFragment
import app.dialog2.BazaarDialogFragment

class DialogHelper(private val context: Context) {
    companion object {
        /**
         * Shows either the given bitmap (isBitmap true) or the image at imagePath. The fragment is
         * tagged with its class name. isViewOnly is always false here, and only a non-null
         * removeAction supplies a remove action.
         */
        fun showImageDialog(
            imageBitmap: Bitmap?,
            isBitmap: Boolean,
            imagePath: String,
            fragmentManager: FragmentManager,
            removeAction: (() -> Unit)?
        ) {
            val builder = TransactionDocumentFragment.Builder().apply {
                isCancelable = true
                this.imagePath = imagePath
                isViewOnly = false
                this.removeAction = removeAction
                this.isBitmap = isBitmap
                this.imageBitmap = imageBitmap
            }
            TransactionDocumentFragment(builder).show(
                fragmentManager,
                TransactionDocumentFragment::class.java.name
            )

        }
    }
    /** A stored photo (view-only when [isCloseClick]) with its remove action. */
    fun showImageDialog(
        context: Context?,
        isCloseClick: Boolean,
        imageUrl: String,
        childFragmentManager: FragmentManager,
        removeAction: () -> Unit
    ) = showImageDialog(null, false, imageUrl, childFragmentManager, if (isCloseClick) null else removeAction)

    /**
     * The message depends on isBelongToActiveCustomer, and name is formatted into it. f becomes
     * the positive-button action. The fragment is only returned, so the caller must show it.
     */
    fun buildRestoreDialog(
        name: String,
        f: () -> Unit,
        isBelongToActiveCustomer: Boolean,
    ): BazaarDialogFragment {
        // let only binds f as it, and the return inside hands back the built fragment.
        f.let {
            val modal = BazaarDialogFragment.DialogBuilder().apply {
                title = context.getString(R.string.entry_recover_nahi_hoskti)
                message =
                    context.getString(
                        if (isBelongToActiveCustomer)
                            R.string.cannot_be_restored
                        else
                            R.string.cannot_be_restored_due_to_customer,
                        name
                    )
                positiveButtonText = context.getString(R.string.theek_hai)
                buttonDrawable =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.black_round_corner
                    )
                positiveAction = it
                isCancelable = true
            }
            return BazaarDialogFragment(modal)
        }
    }
}
