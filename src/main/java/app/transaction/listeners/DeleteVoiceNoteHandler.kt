/*
 * Removes a voice note from a transaction. When the fragment holds a local file that exists, the
 * file is deleted, the reference is cleared and the voice note views are reset. With no local
 * file, a cancelable dialog asks for confirmation, and its buttons run
 * ConfirmRemoveVoiceNoteAction or CancelRemoveVoiceNoteAction. The removal event is tracked in
 * every case, before the user answers any dialog.
 */
package app.transaction.listeners

import androidx.core.content.ContextCompat
import app.dialog2.BazaarDialogFragment
import app.transaction.extensions.TransactionFragmentUtils
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment
import java.io.File
import lanvono.BaseEvent
import com.tech.bazaar.talnevik.transaction.viewmodel.VoiceNoteViewModel

class DeleteVoiceNoteHandler(val fragment: TransactionFragment) : () -> Unit {

    override fun invoke() {
        val voiceNoteFile : File? = fragment.voiceNoteFile

        if (voiceNoteFile != null) {
            // A non-null reference to a file that does not exist is left in place, and the views
            // are not reset.
            if (voiceNoteFile.exists()) {
                voiceNoteFile.delete()
                fragment.voiceNoteFile = null
                TransactionFragmentUtils.resetVoiceNoteViews(fragment)
            }
        } else {
            val context = fragment.requireContext()
            val onConfirm = ConfirmRemoveVoiceNoteAction(
                fragment)

            val onCancel = CancelRemoveVoiceNoteAction(
                fragment)

            val builder = BazaarDialogFragment.Builder().apply {
                this.title = context.getString(R.string.voice_note_delete_dialog_title)
                this.message =
                    context.getString(R.string.voice_note_delete_dialog_message)
                positiveButtonText = context.getString(R.string.image_remove_button_tittle)
                negativeButtonText = context.getString(R.string.cancel)
                buttonDrawable = ContextCompat.getDrawable(context, R.drawable.red_round_corner)
                positiveAction = onConfirm
                negativeAction = onCancel
                isCancelable = true
            }
            // The dialog is shown with an empty tag.
            BazaarDialogFragment(builder).show(fragment.requireActivity().supportFragmentManager, "")
        }
        fragment.appEvents.tracker.track(BaseEvent(
            linkedMapOf("EKA_whatbook" to VoiceNoteViewModel.getLedgerName(fragment.rawTransaction)),
            event = "vn_remove"))
    }
}
