package app.util

import android.content.Context
import java.io.File

/** A new file in the app's cache (shared through the app's FileProvider) for a picture to share. */
fun createShareFile(context: Context): File = File(context.cacheDir, "share_${System.currentTimeMillis()}.png")
