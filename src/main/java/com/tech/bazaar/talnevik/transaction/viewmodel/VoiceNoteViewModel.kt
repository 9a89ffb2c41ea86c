/*
 * Plays a transaction's voice note through the AudioPlayer wrapper and publishes playback state to
 * the UI through LiveData. loadDocument chooses the source: stored bytes written to a file, a
 * local file at the document path, or a NOT_DOWNLOADED signal when that file is missing. prepare
 * builds a new MediaPlayer and posts the full time. play starts playback and schedules
 * progressUpdater on a Handler, which republishes position and remaining time until pause or stop
 * removes it. stop also releases the player and resets the position to 0.
 */
package com.tech.bazaar.talnevik.transaction.viewmodel

import app.analytics.EventLogger
import android.app.Application
import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.attachment.DownloadState
import com.tech.bazaar.talnevik.room.entity.Document
import com.tech.bazaar.talnevik.transaction.model.RawTransactionModel
import formatting.formatSeconds
import lanvono.LedgerType
import app.khata.ui.SingleEventLiveData
import transaction.repository.TransactionRepository
import app.shared.FileUtils
import app.transaction.usecase.AudioPlayer
import java.io.File
import java.io.IOException

class VoiceNoteViewModel(
    application: Application,
    val repository: TransactionRepository,
    val player: AudioPlayer,
    val delegate: EventLogger,
) : AndroidViewModel(application) {

    companion object {
        /**
         * CREDIT and DEBIT map to KHATA, and IN and OUT map to CASHBOOK; a null model, a null type
         * or any other name gives an empty string.
         */
        fun getLedgerName(rawTransactionModel: RawTransactionModel?): String {
            return when (rawTransactionModel?.transactionType?.name) {
                "CREDIT", "DEBIT" -> LedgerType.KHATA.name
                "IN", "OUT" -> LedgerType.CASHBOOK.name
                else -> ""
            }
        }
    }

    val positionLiveData = MutableLiveData<Int?>()
    val durationLiveData = MutableLiveData<Int?>()
    val audioBytesLiveData = SingleEventLiveData<ByteArray>()
    val timeLabelLiveData = SingleEventLiveData<String>()
    val downloadStatusField = ObservableField(DownloadState.DOWNLOADED)
    val downloadStatusLiveData = SingleEventLiveData(DownloadState.DOWNLOADED)

    /**
     * Assigns a new MediaPlayer to player.player and prepares it synchronously, then posts the
     * full duration and its label.
     */
    fun prepare(file: File?) {
        player.player = MediaPlayer()
        player.player?.setDataSource(file?.absolutePath)
        player.player?.prepare()
        updateTimeLabel(player.getDuration()?.toLong())
        durationLiveData.postValue(player.getDuration())
    }

    fun pause() {
        try{
            player.player?.pause()
        }catch (e: Exception){
            e.message
        }
        handler.removeCallbacks(progressUpdater)
    }

    /**
     * In-memory data takes priority over document.path; if data exists but context is null,
     * nothing is prepared.
     */
    fun loadDocument(document: Document, context: Context?) {
        val data = document.data
        if (data != null) {
            context?.let { prepare(FileUtils.createVoiceNoteFile(it, data)) }
        } else {
            if (!File(document.path).isFile)
                downloadStatusLiveData.value = DownloadState.NOT_DOWNLOADED
            else
                prepare(File(document.path))
        }
    }

    private fun updateTimeLabel(duration: Long?) {
        duration?.let {
            // Integer division by 1000 runs before ceil, so partial seconds are dropped: 95999 ms
            // gives time 95, minutes 1, seconds 35.
            val time = Math.ceil((it / 1000).toDouble()).toInt()
            val seconds = time % 60
            val minutes = time / 60
            val sec = "${minutes}:${formatSeconds(seconds)}"
            timeLabelLiveData.postValue(sec)
        }
    }

    /**
     * Resumes the existing player if there is one; only when player.player is null is a new one
     * created from file, prepared and started. An IOException returns before any progress update
     * is scheduled.
     */
    fun play(file: File) {
        try {
            player.player?.let { it.start() } ?: let {
                player.player = MediaPlayer()
                player.player?.setDataSource(file.absolutePath)
                player.player?.prepare()
                player.player?.start()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }
        // Removing first keeps at most one pending updater even when play is called repeatedly;
        // the first update comes after 500 ms.
        handler.removeCallbacks(progressUpdater)
        handler.postDelayed(progressUpdater, 500)
    }

    private val handler = Handler()
    // Publishes the playback position and remaining time every 50 ms while posted
    private val progressUpdater = object : Runnable {
        // Reschedules itself before computing the label, so updates repeat every 50 ms until
        // removeCallbacks. Remaining time is duration minus position, e.g. 60000 - 15500 = 44500
        // ms, which shows as 0 minutes 44 seconds.
        override fun run() {
            positionLiveData.value = player.player?.currentPosition
            handler.postDelayed(this, 50)
            val remainingDuration: Long? = player.getDuration()?.toLong()?.minus(player.player?.currentPosition!!)
            updateTimeLabel(remainingDuration)
        }
    }

    fun stop() {
        // Callbacks are removed first so the updater stops reading the player; the label then
        // returns to the full duration and the position to 0.
        handler.removeCallbacks(progressUpdater)
        updateTimeLabel(player.getDuration()?.toLong())
        player.releasePlayer()
        positionLiveData.postValue(0)
    }
}
