/*
 * Starts recording a voice note from the microphone into the fragment's voice note file, as MPEG-4
 * with AMR narrowband audio. A new MediaRecorder is created and stored on the fragment's
 * VoiceRecorder before it is configured. When recording starts, two events, tap-and-hold and
 * tapped, are tracked with the ledger name.
 */
package app.transaction.listeners

import android.media.MediaRecorder
import app.transaction.usecase.VoiceRecorder
import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment
import java.io.File
import lanvono.BaseEvent
import com.tech.bazaar.talnevik.transaction.viewmodel.VoiceNoteViewModel

class StartRecordingHandler(val fragment: TransactionFragment) : () -> Unit  {

    override fun invoke() {
        val audioRecorder : VoiceRecorder = fragment.audioRecorderLazy.value
        val voiceNoteFile : File? = fragment.voiceNoteFile
        audioRecorder.apply {
            val recorder = MediaRecorder()

            this.recorder = recorder
            // MediaRecorder needs its source, then its output format, then its encoder and output
            // file, all before prepare; any other order throws IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            recorder.setOutputFile(voiceNoteFile?.absolutePath)

            // If prepare or start fails, the recorder is released and no events below are tracked.
            try {
                recorder.prepare()
                recorder.start()
            } catch (e: Exception) {
                e.message
                recorder.release()
                return
            }
        }
        fragment.appEvents.tracker.track(BaseEvent(
            linkedMapOf("EKA_whatbook" to VoiceNoteViewModel.getLedgerName(fragment.rawTransaction)),
            event = "vn_tap_and_hold"))

        fragment.appEvents.tracker.track(BaseEvent(
            linkedMapOf("EKA_whatbook" to VoiceNoteViewModel.getLedgerName(fragment.rawTransaction)),
            event = "vn_tapped"))
    }

}
