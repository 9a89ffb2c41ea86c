/*
 * Drives the hold-to-record mic gesture once the audio permission result is known, and does
 * nothing when permission was refused or the event is null. A press starts a recording into a new
 * file and resets the recorder view's state. Moving the finger slides the button and the hint text
 * and fades the text, cancelling the recording once the fade drops below zero. Lifting or
 * cancelling the touch either stops and keeps the recording or discards it. Gesture state lives on
 * the fragment's voiceNoteView, where an initialTouchX of -1 means no slide anchor has been taken
 * yet.
 */
package app.transaction.listeners

import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import app.extensions.setMarginStartPx
import app.khata.widget.VoiceNoteTimer
import app.shared.FileUtils
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment

class VoiceNoteTouchHandler(
    private val transactionFragment: TransactionFragment,
    private val event: MotionEvent?,
) : (Boolean) -> Unit {
    /** AudioPermissionTouchListener's entry: runs the touch once the audio permissions are granted. */
    fun onPermissionResult(granted: Boolean) = invoke(granted)

    override fun invoke(it: Boolean) {
        if (!it) return
        if (event == null) return

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                transactionFragment.hasAttachments = true
                val context = transactionFragment.requireContext()
                // The name includes the current time in milliseconds, so each press gets a new
                // file.
                transactionFragment.voiceNoteFile = FileUtils.createFile(
                    context,
                    "voice_note",
                    "audio_" + System.currentTimeMillis() + ".mp3"
                )
                val voiceNoteView = transactionFragment.binding.voiceNoteView
                voiceNoteView.binding.slideText.alpha = 1.0f
                voiceNoteView.isCancelled = false
                // These flags are reset so that a cancel or anchor left from an earlier gesture
                // does not carry into this one.
                voiceNoteView.initialTouchX = -1.0f
                voiceNoteView.canFinishRecording = false
                voiceNoteView.setRecordAction.invoke()
                voiceNoteView.countDownTimer = VoiceNoteTimer(voiceNoteView).start()
                voiceNoteView.binding.editTextTimer.visibility = View.VISIBLE
                voiceNoteView.binding.recordButton.setBackgroundResource(R.drawable.ic_tapped_mic_bg)
                voiceNoteView.binding.animationView.playAnimation()
                // This stops the parent from taking over the gesture, so later move and up events
                // still reach this handler.
                voiceNoteView.binding.recordButton.parent.requestDisallowInterceptTouchEvent(true)
                voiceNoteView.recordingEnabled = true
            }

            MotionEvent.ACTION_MOVE -> {
                val x = 0 + event.x
                val voiceNoteView = transactionFragment.binding.voiceNoteView
                val params = voiceNoteView.binding.slideText.layoutParams as FrameLayout.LayoutParams
                val initialX = voiceNoteView.initialTouchX
                val marginStart = voiceNoteView.slideStartMargin
                // Offsets are measured only after an anchor is set further down, so the first move
                // after a press just tries to set one.
                if (initialX != -1.0f) {
                    val offset = x - initialX
                    voiceNoteView.binding.recordButton.translationX = offset
                    voiceNoteView.binding.slideText.setMarginStartPx(offset.toInt() + marginStart)
                    // In left-to-right layouts sliding left gives a negative offset, and in
                    // right-to-left layouts a positive one. With slideCancelDistance 200, an
                    // offset of -100 gives alpha 0.5, while -250 gives -0.25, which cancels.
                    var alpha = if (voiceNoteView.layoutDirection != View.LAYOUT_DIRECTION_RTL) {
                        offset / voiceNoteView.slideCancelDistance + 1.0f
                    } else {
                        1.0f - offset / voiceNoteView.slideCancelDistance
                    }
                    // Sliding the other way pushes alpha above 1, so it is clamped to 1.
                    if (alpha > 1.0f) {
                        alpha = 1.0f
                    } else if (alpha < 0.0f) {
                        // Slid past the cancel distance
                        voiceNoteView.isCancelled = true
                        voiceNoteView.setCancelRecordAction.invoke()
                        voiceNoteView.reset()
                        alpha = 0.0f
                    }
                    voiceNoteView.binding.slideText.alpha = alpha
                }
                val slideText = voiceNoteView.binding.slideText
                // The anchor is taken once the finger is at or before the hint text's right edge.
                if (x <= slideText.x + slideText.width && voiceNoteView.initialTouchX == -1.0f) {
                    voiceNoteView.initialTouchX = x
                }
                // If the text's start margin has moved past its rest margin, the text is snapped
                // back and made opaque. The anchor is also cleared, so the next move re-anchors.
                if (voiceNoteView.layoutDirection != View.LAYOUT_DIRECTION_RTL) {
                    if (params.marginStart > marginStart) {
                        params.marginStart = marginStart
                        voiceNoteView.binding.slideText.layoutParams = params
                        voiceNoteView.binding.slideText.alpha = 1.0f
                        voiceNoteView.initialTouchX = -1.0f
                    }
                } else if (params.marginStart < marginStart) {
                    params.marginStart = marginStart
                    voiceNoteView.binding.slideText.layoutParams = params
                    voiceNoteView.binding.slideText.alpha = 1.0f
                    voiceNoteView.initialTouchX = -1.0f
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            -> {
                val voiceNoteView = transactionFragment.binding.voiceNoteView
                voiceNoteView.initialTouchX = -1.0f
                // The press set canFinishRecording to false, so if it is still false at release
                // the recording is discarded.
                if (!voiceNoteView.canFinishRecording) {
                    voiceNoteView.setCancelRecordAction.invoke()
                    voiceNoteView.reset()
                } else if (!voiceNoteView.isCancelled) {
                    try {
                        voiceNoteView.setStopRecordAction.invoke()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        voiceNoteView.setCancelRecordAction.invoke()
                    }
                    voiceNoteView.reset()
                }
            }
        }
    }
}
