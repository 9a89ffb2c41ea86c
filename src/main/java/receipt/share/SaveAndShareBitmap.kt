/*
 * Saves a rendered receipt bitmap as a PNG in the external cache and sends it to the phone number
 * held by a successful share state, then calls onShared. The file is named after the current time
 * in milliseconds. If the save fails, sharing is skipped; if the send fails, the error is
 * swallowed. onShared runs in both cases.
 */
package receipt.share

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

internal class SaveAndShareBitmap(
    val shareState: ShareState,
    val appContext: Context,
    val fileProviderAuthority: String,
    val onShared: () -> Unit
): (Bitmap) -> Unit
{
    override fun invoke(bitmap: Bitmap)
    {
        // The cast throws unless shareState is ShareState.Success; ShareContent builds this object
        // only for that case.
        var phone: String = (shareState as ShareState.Success).number
        val context: Context = appContext
        val authority: String = fileProviderAuthority
        // saved holds the File on success, or Unit from the catch block, which is why it is typed
        // Any and checked with is below.
        val saved: Any = try {
            val path = "" + context.getExternalCacheDir() + "/" + System.currentTimeMillis() + ".png"
            val file: File = File(path)
            FileOutputStream(file).use { fileOutputStream ->

                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                fileOutputStream.flush()
            }
            file
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if ((saved is File)) {
            val imageFile: File = saved
            // local numbers starting with "03" get the "92" country code
            if (phone.startsWith("03", false)) {
                val rest = phone.substring(1)
                phone = "92" + rest
            }

            // The content URI lets the receiving app read the file through the read permission
            // granted below.
            val uri: Uri? = FileProvider.getUriForFile(context, authority, imageFile)

            (context as AppCompatActivity).run {
                try {
                    val intent = Intent("android.intent.action.MAIN")
                    // The jid extra carries the number with the messaging service's address suffix
                    // to pick the chat.
                    intent.putExtra("jid", "${phone}@s.whatsapp.net")

                    intent.setPackage("com.whatsapp")

                    intent.putExtra("android.intent.extra.TEXT", "")
                    if (uri != null) {
                        intent.putExtra("android.intent.extra.STREAM", uri)
                    }

                    intent.setType("image/*")
                    intent.setAction("android.intent.action.SEND")
                    if (uri != null) {
                      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }

                    // Errors here, such as the target package being absent, are caught and
                    // ignored.
                    startActivity(intent)
                } catch (e: Exception) {
                }
            }
        } // end of if

        onShared()
    }
}
