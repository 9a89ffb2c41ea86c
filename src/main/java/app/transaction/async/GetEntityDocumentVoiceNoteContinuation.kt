/*
 * Loads a voice note's audio bytes into the view model, using bytes already on the document when
 * present and otherwise downloading them with the note field as the attachment key. The download
 * status is kept in both the observable field and the LiveData and ends as DOWNLOADED or
 * NOT_DOWNLOADED; downloaded bytes are saved back through UpdateEntityDocumentContinuation.
 */
package app.transaction.async

import androidx.lifecycle.viewModelScope
import app.attachment.AttachmentType
import app.attachment.DownloadState
import com.tech.bazaar.talnevik.room.entity.Document
import com.tech.bazaar.talnevik.transaction.viewmodel.VoiceNoteViewModel
import java.io.IOException
import kotlinx.coroutines.launch

suspend fun GetEntityDocumentVoiceNoteContinuation(note: Document, model: VoiceNoteViewModel) {
    try {
        // Bytes already on the document skip the network and leave the download status untouched.
        if (note.data != null) {
            model.audioBytesLiveData.value = note.data
            return
        }
        note.note?.let {
            if (it.isNotEmpty()) {
                model.downloadStatusField.set(DownloadState.DOWNLOADING)
                model.downloadStatusLiveData.value = DownloadState.DOWNLOADING
                val response = model.repository.settings.downloadAttachment(
                    AttachmentType.VOICENOTES, it)
                if (response.isSuccessful) {
                    note.data = response.body()?.bytes()
                    // The save runs in its own coroutine, so the bytes are published without
                    // waiting for the database write.
                    model.viewModelScope.launch {
                        UpdateEntityDocumentContinuation(
                            note,
                            model
                        )
                    }
                    model.audioBytesLiveData.value = note.data
                    model.downloadStatusField.set(DownloadState.DOWNLOADED)
                    model.downloadStatusLiveData.value = (DownloadState.DOWNLOADED)
                } else {
                    model.downloadStatusField.set(DownloadState.NOT_DOWNLOADED)
                    model.downloadStatusLiveData.value = (DownloadState.NOT_DOWNLOADED)
                }
                return
            }
        }
    } catch (e: IOException) {
        // An IOException from the request or from reading the body also ends as NOT_DOWNLOADED.
        e.message
        model.downloadStatusField.set(DownloadState.NOT_DOWNLOADED)
        model.downloadStatusLiveData.value = (DownloadState.NOT_DOWNLOADED)
    }
}
