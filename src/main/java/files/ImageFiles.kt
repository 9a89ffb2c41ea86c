package files

import android.content.Context
import android.os.Environment
import java.io.File

/** A new empty JPEG file in the app's pictures folder, for a photo taken or re-encoded. */
fun Context.createImageFile(): File {
    val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: filesDir
    return File.createTempFile("JPEG_" + System.currentTimeMillis() + "_", ".jpg", storageDir)
}
