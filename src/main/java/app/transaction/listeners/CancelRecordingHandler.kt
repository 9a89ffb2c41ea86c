package app.transaction.listeners

import android.view.View
import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment
import lanvono.BaseEvent

class CancelRecordingHandler(val fragment: TransactionFragment) : () -> Unit {
    override fun invoke() {
        fragment.run {
            getBinding().voiceNoteView.apply {
                setRecording(false)
            }
            audioRecorderLazy.value.apply {
                // Release and delete share one try. If release throws, the file is kept and the
                // error is swallowed.
                try {
                    releaseRecorder()
                    voiceNoteFile.apply {
                        if (voiceNoteFile?.let { it -> it.exists() } == true) voiceNoteFile?.delete()
                    }
                } catch (e: Exception) {
                    e.message
                }
            }
            // The play view is hidden even if cleanup failed.
            getBinding().audioPlayView.apply {
                setVisibility(View.GONE)
            }
        }
        // Tracked on every cancel, regardless of the cleanup result.
        fragment.getAppEvents().eventTracker.track(BaseEvent(
            linkedMapOf("EKA_whatbook" to fragment.getVoiceNoteViewModel().getLedgerName(fragment.rawTransaction)),
            eventName = "vn_cancelled"))
    }
}
