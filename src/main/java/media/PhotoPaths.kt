package media

import android.content.Context
import android.net.Uri
import java.io.File

/** The address an image loader reads a photo on this device from. */
fun getPhotoPath(context: Context, path: String): String = Uri.fromFile(File(path)).toString()
