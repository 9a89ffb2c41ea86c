/*
 * Voice-note recording panel holding the timer text, slide distances and owner-supplied callbacks.
 * The init block takes the initial timer text and recording flag from styled attributes. reset
 * returns the panel to its idle look, but only once a countDownTimer has been assigned.
 */
package com.tech.bazaar.talnevik.base.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tech.bazaar.talnevik.R
import app.databinding2.AnimatedEmptyBinding
import app.extensions.setMarginStartPx
import app.extensions.setVisibleOrInvisible
import app.extensions.show
import kotlin.math.ceil

class LanvonoVoiceNoteView (
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    var binding: AnimatedEmptyBinding

    /**
     * Every assignment, null included, writes to the timer field.
     */
    var timer: String? = null
        set(value) {
            binding.editTextTimer.setText(value)
            field = value
        }

    var setRecordAction: () -> Unit = { }

    var setStopRecordAction: () -> Unit = { }

    var setCancelRecordAction: () -> Unit = { }

    var recordingEnabled = false

    var isCancelled = false
    val slideStartMargin =  resources.getDimensionPixelOffset(R.dimen.view_0x)
    /**
     * ceil of a whole pixel count leaves it unchanged, so this equals the view_20x offset; 40 px
     * stays 40.
     */
    val slideCancelDistance = ceil(1*resources.getDimensionPixelOffset(R.dimen.view_20x).toDouble()).toInt()
    var canFinishRecording = false
    var initialTouchX = -1f

    var countDownTimer : CountDownTimer? = null

    init {

        binding = AnimatedEmptyBinding.inflate(LayoutInflater.from(context),this,true)

        val typedValue = context.obtainStyledAttributes(attrs, R.styleable.LanvonoVoiceNoteView)
        timer = typedValue?.getString(R.styleable.LanvonoVoiceNoteView_title)

         // The elvis default applies only when typedValue is null; a missing attribute yields
         // false, which leads setRecording to the branch that hides the panel.
         val showCloseButton = typedValue?.getBoolean(R.styleable.LanvonoVoiceNoteView_is_recording, false) ?: true
        setRecording(showCloseButton)
        typedValue?.recycle()

    }

    fun reset() {
        // With no timer nothing is cancelled or restored. The timer is not cleared afterwards, so
        // a later reset repeats the same restore.
        countDownTimer?.let {
            it.cancel()
            binding.apply {
                // Hides the slide hint and timer, puts the record button back with its untapped
                // background, stops the animation and returns the slide text to its start margin.
                slideText.alpha = 0f
                editTextTimer.visibility = View.GONE
                recordButton.translationX = 0f
                recordButton.setBackgroundResource(R.drawable.ic_un_tapped_mic_bg)
                animationView.cancelAnimation()
                slideText.setMarginStartPx(slideStartMargin)
            }
        }
    }

    fun setRecording(recording: Boolean) {
        if (recording) {
            binding.recordPanel.show()
        } else if (!recording) {
            binding.recordPanel.setVisibleOrInvisible(false)
        }
    }
}
