/*
 * Draws a view group into a bitmap, writes it as a full-quality JPEG in the app's external cache
 * directory and returns that file; on any exception it prints the stack trace and returns Unit
 * instead.
 */
package app.shared

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.text.format.DateFormat
import android.view.ViewGroup
import java.io.File
import java.io.FileOutputStream
import java.util.Date

/**
 * Returns the written [File], or [Unit] when capturing fails.
 */
fun saveScreenshot(context: Context, rootView: ViewGroup): Any {
    return try {
        val now = Date()
        val timestamp = DateFormat.format("yyyy-MM-dd'T'HH:mm:ss.s", now)

        // create bitmap screen capture
        val path = context.externalCacheDir.toString() + "/" + timestamp + "+" + rootView.id + ".jpg"
        // The bitmap takes the size of the first child, so a group with no child or a child of
        // zero width or height throws and ends in Unit.
        val height = rootView.getChildAt(0).height
        val bitmap = Bitmap.createBitmap(rootView.getChildAt(0).width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        val backgroundDrawable = rootView.background
        // The background is painted first, or plain white when there is none, because JPEG keeps
        // no transparency.
        backgroundDrawable?.draw(canvas) ?: canvas.drawColor(Color.WHITE)

        rootView.draw(canvas)
        val imageFile = File(path)
        val outputStream = FileOutputStream(imageFile)
        // use closes the stream even if compression throws.
        outputStream.use {
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
        }
        return imageFile
    } catch (e: Exception) {
        e.printStackTrace()
        Unit
    }
}
