/*
 * Builds and shows a non-cancelable update dialog from the host fragment. It has a title, a
 * message and one positive button that runs the given action, and it tracks that the dialog was
 * shown.
 */
package home

import androidx.core.content.ContextCompat
import app.dialog2.BazaarDialogFragment
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.home.view.fragment.HomeFragment
import lanvono.BaseEvent

fun HomeFragment.showUpdateDialog(positive: () -> Unit) {
    // Fails fast when the dialog factory has not been injected yet.
    helper
    val context = requireContext()
    BazaarDialogFragment(
        BazaarDialogFragment.DialogBuilder().apply {
            title = context.getString(R.string.naye_features)
            message = context.getString(R.string.update_message)
            positiveButtonText = context.getString(R.string.update_button)
            buttonDrawable =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.black_round_corner,
                )
            positiveAction = positive
            isCancelable = false
        },
    ).also {
        appEvents.tracker.track(BaseEvent(null, "show_update_dialog"))
        // The dialog class name serves as the fragment tag. The dialog is shown on the parent
        // fragment manager rather than this fragment's child manager.
        it.show(parentFragmentManager, BazaarDialogFragment::class.java.name)
    }
}
