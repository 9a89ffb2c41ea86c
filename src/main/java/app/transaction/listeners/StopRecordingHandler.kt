package app.transaction.listeners

import android.view.View
import app.attachment.DownloadState
import app.ledger.LedgerType
import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment
import lanvono.BaseEvent

class StopRecordingHandler(val fragment: TransactionFragment) : () -> Unit {
    override fun invoke() {
        fragment.run {
            audioRecorderLazy.value.apply {
                // The recorder is released before the player prepares the same file.
                releaseRecorder()
            }
            getVoiceNoteViewModel().run {
                // A fresh recording is local, so it is marked DOWNLOADED straight away.
                downloadStatusLiveData.setValue(DownloadState.DOWNLOADED)
                getBinding().voiceNoteView.setRecording(false)
                getBinding().audioPlayView.apply {
                    setVisibility(View.VISIBLE)
                }
                getBinding().voiceNoteView.apply {
                    setVisibility(View.GONE)
                }
                prepare(fragment.voiceNoteFile)
            }
            fragment.rawTransaction?.let{transaction->
                val viewModel = fragment.getVoiceNoteViewModel()
                val ledgerType : LedgerType = transaction.transactionType
                // No event is tracked without a duration. Dividing by 1000 and converting to Long
                // truncates, so 4500 becomes 4.
                viewModel.player.duration()?.let{duration->
                    // The first two ledger types are cashbook entries, the next two khata entries
                    when(ledgerType.ordinal){
                        0, 1 -> {
                            viewModel.delegate.eventTracker.track(BaseEvent(
                                mapOf("EKA_cb_vn_duration" to (duration/1000).toLong(),
                                    "EKA_cb_trans_type" to ledgerType),eventName = "cb_vn_saved"
                            ))
                        }
                        // Any other ordinal tracks nothing.
                        2, 3 -> {
                            viewModel.delegate.eventTracker.track(BaseEvent(
                                mapOf("EKA_khata_vn_duration" to (duration/1000).toLong(),
                                    "EKA_khata_trans_type" to ledgerType),eventName = "khata_vn_saved"
                            ))
                        }
                    }
                }
            }
        }
    }
}
