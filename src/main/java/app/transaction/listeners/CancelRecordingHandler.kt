/*
 * Cancels an in-progress voice recording. It turns off the recording state on the voice note view,
 * releases the recorder, deletes the voice note file if it exists, hides the playback view, and
 * tracks a cancel event tagged with the ledger name.
 */
package app.transaction.listeners

import android.view.View
import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment
import lanvono.BaseEvent
import com.tech.bazaar.talnevik.transaction.viewmodel.VoiceNoteViewModel

class CancelRecordingHandler(val fragment: TransactionFragment) : () -> Unit {
    override fun invoke() {
        fragment.run {
            binding.voiceNoteView.apply {
                setRecording(false)
            }
            audioRecorderLazy.value.apply {
                // Any exception from releasing or deleting is caught and dropped, so the play view
                // is still hidden and the event still tracked.
                try {
                    releaseRecorder()
                    voiceNoteFile.apply {
                        if (voiceNoteFile?.let { it -> it.exists() } == true) voiceNoteFile?.delete()
                    }
                } catch (e: Exception) {
                    e.message
                }
            }
            binding.audioPlayView.apply {
                setVisibility(View.GONE)
            }
        }
        fragment.appEvents.tracker.track(BaseEvent(
            linkedMapOf("EKA_whatbook" to VoiceNoteViewModel.getLedgerName(fragment.rawTransaction)),
            event = "vn_cancelled"))
    }
}
