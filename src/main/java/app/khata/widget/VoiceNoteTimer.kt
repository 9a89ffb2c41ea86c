/*
 * Counts down a two-minute voice recording in half-second ticks. Each tick updates the
 * elapsed-time label, swaps the mic background and allows finishing once the seconds part is
 * nonzero. When the time runs out the recording stops and the view is reset.
 */
package app.khata.widget

import android.os.CountDownTimer
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.base.widget.LanvonoVoiceNoteView
import device.FormatUtils
import formatting.formatSeconds
import kotlin.math.ceil

internal class VoiceNoteTimer(private val voiceNoteView: LanvonoVoiceNoteView) : CountDownTimer(
  120000L,
  500L
) {
  override fun onFinish() {
    // If stopping fails, the recording is cancelled instead, and reset runs either way.
    try {
      voiceNoteView.setStopRecordAction()
    } catch (e: Exception) {
      e.printStackTrace()
      voiceNoteView.setCancelRecordAction()
    }

    voiceNoteView.reset()
  }

  override fun onTick(millisUntilFinished: Long) {
    // Gives elapsed whole seconds: with 95500 ms left, (120000 − 95500) / 1000 = 24 by integer
    // division, so the label shows 0:24 of 2:00.
    val secondsRemaining =
      ceil(((120000L - millisUntilFinished) / 1000).toDouble())
        .toInt()
    val minutes = secondsRemaining / 60
    val seconds = secondsRemaining % 60

    // This timer only ever sets the flag to true and never clears it.
    if (seconds > 0) {
      voiceNoteView.canFinishRecording = true
    }

    // Alternate the mic background on every tick
    if (voiceNoteView.recordingEnabled) {
      voiceNoteView.recordingEnabled = false
      voiceNoteView.binding.recordButton.setBackgroundResource(R.drawable.ic_tapped_mic_bg)
    } else {
      voiceNoteView.recordingEnabled = true
      voiceNoteView.binding.recordButton.setBackgroundResource(R.drawable.ic_tapped_rev_mic_bg)
    }

    voiceNoteView.binding.editTextTimer.text =
      FormatUtils.toSpannedHtml("$minutes:${formatSeconds(seconds)} / 2:00")
  }
}
