package app.shared

import android.content.Context
import com.tech.bazaar.talnevik.room.entity.Document
import java.io.File

/**
 * Where a document's image is read from: the file on this device while it is there (a photo
 * not yet uploaded), else the backend's image address [baseUrl] with the document's path.
 */
fun documentPath(document: Document, baseUrl: String, context: Context): String {
    val local = File(document.path)
    return if (local.isAbsolute && local.exists()) {
        media.getPhotoPath(context, document.path)
    } else {
        baseUrl.trimEnd('/') + "/" + document.path.trimStart('/')
    }
}

/** Whether the document's image is a file on this device (a photo not yet uploaded). */
val Document.isLocal: Boolean get() = File(path).let { it.isAbsolute && it.exists() }
