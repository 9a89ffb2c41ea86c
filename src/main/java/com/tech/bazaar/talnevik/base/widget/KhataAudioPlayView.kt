/*
 * Voice-note row that shows an attachment's download state in its controls and passes user actions
 * out through lambdas the caller sets. The owner assigns the lambdas, then drives the view with
 * setSyncStatus, setAudioPlayChange and timer. The play checkbox holds the play/pause state, and
 * both taps and setAudioPlayChange go through its checked-change listener. When the seek bar
 * reaches its end, playback stops and the checkbox is reset.
 */
package com.tech.bazaar.talnevik.base.widget

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.attachment.DownloadState
import com.tech.bazaar.talnevik.R
import app.databinding2.VoiceNoteItemBinding
import app.extensions.ViewUtils.hide
import app.extensions.ViewUtils.show
import app.extensions.setVisibleOrInvisible

class KhataAudioPlayView : LinearLayout, SeekBar.OnSeekBarChangeListener {

    val binding: VoiceNoteItemBinding
    var setPlayAction: () -> Unit = {}
    var setPauseAction: () -> Unit = {}
    var setRemoveAction: () -> Unit = {}
    var setDownloadAction: () -> Unit = {}
    var setProgressOnSeekBarChange: (Int) -> Unit = {}
    var setstopPlayingAudio: () -> Unit = {}
    /**
     * Only records the state. The views match it only after setSyncStatus has run.
     */
    var currentState: DownloadState = DownloadState.DOWNLOADED

    /**
     * A null value leaves the timer text unchanged, but null is still stored.
     */
    var timer: String? = ""
        set(value) {
            value?.let {
                binding.textViewTimer.text = it
            }
            field = value
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = VoiceNoteItemBinding.inflate(LayoutInflater.from(context), this, true)

        val categoryContent = context.obtainStyledAttributes(
            attrs,
            R.styleable.KhataAudioPlayView
        )

        // Attribute indices: 1 = timer text, 0 = editable flag
        timer = categoryContent?.getString(1)
        // The attribute defaults to true when absent; false is used only if the typed array itself
        // is null.
        editable = categoryContent?.getBoolean(0, true) ?: false
        categoryContent?.recycle()

        binding.seekBarVoiceNote.setOnSeekBarChangeListener(this)
        // Hiding groupCancel here also makes the editable getter return false from then on.
        binding.imageViewRemove.setOnClickListener {
            hide(it)
            hide(binding.groupCancel)
            setRemoveAction.invoke()
        }
        // A programmatic isChecked change that flips the state also fires this listener, so
        // setAudioPlayChange(true) calls setPlayAction.
        binding.checkBoxAudioPlay.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                setPlayAction.invoke()
            else
                setPauseAction.invoke()
        }
        binding.imageDownload.setOnClickListener {
            setDownloadAction.invoke()
        }
    }

    /**
     * Visibility of groupCancel is the only storage for this flag.
     */
    private var editable: Boolean
        get() = binding.groupCancel.isVisible
        set(value) {
            if (value) {
                show(binding.groupCancel)
            }
            else if (!value) {
                hide(binding.groupCancel)
            }
        }

    /**
     * setSyncStatus with DOWNLOADED is the only code that undoes these changes.
     */
    fun disableControls() {
        binding.apply {
            seekBarVoiceNote.isEnabled = false
            seekBarVoiceNote.thumb.setTint(resources.getColor(R.color.colorGrayFour))
            imageViewRemove.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.colorGrayFour
                ), PorterDuff.Mode.SRC_IN
            )
            viewRemoveBg.background = resources.getDrawable(R.drawable.disabled_two_sided_round_corner)
            imageViewRemove.isEnabled = false
        }
    }

    companion object {
        private const val defaultValue: Int = 0
    }

    /**
     * Any progress equal to max, from a user drag or from code, ends playback. For example, with
     * max 100, progress 100 calls setstopPlayingAudio and then unchecks play, which fires
     * setPauseAction if play was checked.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            setProgressOnSeekBarChange(progress)
        }
        if (seekBar != null)
            if (progress == seekBar.max) {
                setstopPlayingAudio.invoke()
                setAudioPlayChange(false)
            }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }

    fun setAudioPlayChange(checked: Boolean) {
        binding.checkBoxAudioPlay.isChecked = checked
    }

    /**
     * The state is stored before the switch, so states not handled below still update currentState
     * without touching any view.
     */
    fun setSyncStatus(syncStatus: DownloadState) {
        val context = context
        currentState = syncStatus


        when(syncStatus) {
            DownloadState.DOWNLOADING -> {
                show(binding.progressBar)
                // Made invisible rather than gone, so its space stays in the layout.
                binding.checkBoxAudioPlay.setVisibleOrInvisible(false)
                hide(binding.imageDownload)
                disableControls()
            }
            DownloadState.DOWNLOADED -> {
                hide(binding.progressBar)
                show(binding.checkBoxAudioPlay)
                hide(binding.imageDownload)
                binding.apply {
                    seekBarVoiceNote.isEnabled = true
                    seekBarVoiceNote.thumb.setTint(resources.getColor(R.color.colorGraySeven))
                    imageViewRemove.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.colorNegative
                        ), PorterDuff.Mode.SRC_IN
                    )
                    viewRemoveBg.background = resources.getDrawable(R.drawable.negative_two_sided_round_corner)
                    imageViewRemove.isEnabled = true
                    show(textViewTimer)
                }
            }
            // The download button is shown only in this state; the other two branches hide it.
            DownloadState.NOT_DOWNLOADED -> {
                hide(binding.progressBar)
                binding.checkBoxAudioPlay.setVisibleOrInvisible(false)
                show(binding.imageDownload)
                disableControls()
            }
            else -> {}
        }
    }
}
