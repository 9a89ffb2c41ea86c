/*
 * Ends a recording and switches the screen to playback. The recorder is released, the download
 * state is set to downloaded, the play view replaces the voice note view, and the player is
 * prepared with the recorded file. If the fragment holds a transaction and the player reports a
 * duration, a saved event is tracked, and its name and keys depend on whether the entry is a
 * cashbook or a khata type.
 */
package app.transaction.listeners

import android.view.View
import app.attachment.DownloadState
import app.model.EntryType
import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment
import lanvono.BaseEvent

class StopRecordingHandler(val fragment: TransactionFragment) : () -> Unit {
    override fun invoke() {
        fragment.run {
            audioRecorderLazy.value.apply {
                releaseRecorder()
            }
            voiceNoteViewModel.run {
                // The recording already exists locally, so it gets the downloaded state and no
                // fetch is needed.
                downloadStatusLiveData.setValue(DownloadState.DOWNLOADED)
                binding.voiceNoteView.setRecording(false)
                binding.audioPlayView.apply {
                    setVisibility(View.VISIBLE)
                }
                binding.voiceNoteView.apply {
                    setVisibility(View.GONE)
                }
                // This is called before getDuration further below, within the same invoke.
                prepare(fragment.voiceNoteFile)
            }
            fragment.rawTransaction?.let{transaction->
                val viewModel = fragment.voiceNoteViewModel
                val ledgerType : EntryType = transaction.transactionType
                viewModel.player.getDuration()?.let{duration->
                    // Cash in and out are cashbook entries, credit and debit khata entries
                    when(ledgerType){
                        EntryType.IN, EntryType.OUT -> {
                            // The duration is divided by 1000 and converted to Long, so 4500 is
                            // reported as 4.
                            viewModel.delegate.tracker.track(BaseEvent(
                                mapOf("EKA_cb_vn_duration" to (duration/1000).toLong(),
                                    "EKA_cb_trans_type" to ledgerType),event = "cb_vn_saved"
                            ))
                        }
                        // Both are khata entries.
                        EntryType.CREDIT, EntryType.DEBIT -> {
                            viewModel.delegate.tracker.track(BaseEvent(
                                mapOf("EKA_khata_vn_duration" to (duration/1000).toLong(),
                                    "EKA_khata_trans_type" to ledgerType),event = "khata_vn_saved"
                            ))
                        }
                    }
                }
            }
        }
    }
}
