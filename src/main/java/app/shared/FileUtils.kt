/*
 * File helpers for recorded voice notes, app-private folders, FileProvider Uris and multipart
 * upload parts. The FileUtils object forwards to the top-level functions for callers that use the
 * FileUtils.name form.
 */
package app.shared

import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.facebook.FacebookSdk
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.tech.bazaar.talnevik.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.FileOutputStream

/**
 * Creates a temp file in the Facebook SDK cache directory. Its name is a millisecond-stamped
 * prefix, a random part added by createTempFile, and ".mp3". The bytes are written and the stream
 * closed by use, and the file is marked for deletion when the JVM exits.
 */
fun Context.createVoiceNoteFile(
    mp3ByteData: ByteArray
): File {
    val imageFileName = "VOICENOTES" + "_" + System.currentTimeMillis() + "_"
    val storageDir = FacebookSdk.getCacheDir()
    val mp3File = File.createTempFile(imageFileName, ".mp3", storageDir)
    mp3File.deleteOnExit()
    FileOutputStream(mp3File).use { fos -> fos.write(mp3ByteData) }
    return mp3File
}

/** The file helpers under the name their callers call them by (FileUtils.createVoiceNoteFile(context, bytes)). */
object FileUtils {
    fun createVoiceNoteFile(context: Context, data: ByteArray) = context.createVoiceNoteFile(data)
    fun createFile(context: Context, folderName: String, fileName: String) = getFolder(context, folderName, fileName)
    fun getFileUri(fragment: Fragment, file: File) = fragment.getImageUri(file)
}

/**
 * getDir creates the private folder if it is missing. The returned File is only a path, and
 * nothing is created at it.
 */
fun getFolder(context: Context, folderName: String, fileName: String) : File {
    val cw = ContextWrapper(context)
    val directory: File = cw.getDir(folderName, Context.MODE_PRIVATE)
    return File(directory, fileName)
}

/**
 * The authority comes from a string resource and must match a declared provider. A file the
 * provider cannot share raises IllegalArgumentException, which is recorded to Crashlytics and
 * gives null. requireActivity throws if the fragment is detached.
 */
fun Fragment.getImageUri(imageFile: File): Uri? {
    return try {
        FileProvider.getUriForFile(
            requireActivity(),
            getString(R.string.talnevik_file_provider),
            imageFile
        )
    } catch (exception: IllegalArgumentException) {
        FirebaseCrashlytics.getInstance().recordException(exception)
        null
    }
}

/**
 * Sent under the form field "upload_document". An unparseable contentType gives a null media type,
 * so the part carries no content type.
 */
fun File.createDocumentPart(contentType: String): MultipartBody.Part {
    val fileName = name
    val mediaTypePic = try {
        contentType.toMediaType()
    } catch (e: IllegalArgumentException) {
        null
    }
    return MultipartBody.Part.createFormData("upload_document", fileName, asRequestBody(mediaTypePic))
}

/**
 * The same as createDocumentPart, but with the form field "image" and a fixed image/jpeg type.
 */
fun createImagePart(imageFile: File): MultipartBody.Part {
    val fileName = imageFile.name
    val mediaTypePic = try {
        "image/jpeg".toMediaType()
    } catch (e: IllegalArgumentException) {
        null
    }
    return MultipartBody.Part.createFormData("image", fileName, imageFile.asRequestBody(mediaTypePic))
}
