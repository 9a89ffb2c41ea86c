package whatsapp

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.tech.bazaar.talnevik.R

/**
 * Opens the WhatsApp chat of [phone] (international form, no '+') with the image [uri] and the
 * [message]. Gives null when WhatsApp opened, else the text to show the user.
 */
fun shareOnWhatsApp(activity: Activity, phone: String?, message: String, uri: Uri?): String? {
    val intent = Intent(Intent.ACTION_SEND)
        .setPackage("com.whatsapp")
        .setType("image/*")
        .putExtra("jid", "$phone@s.whatsapp.net")
        .putExtra(Intent.EXTRA_TEXT, message)
    if (uri != null) {
        intent.putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    return try {
        activity.startActivity(intent)
        null
    } catch (e: Exception) {
        activity.getString(R.string.whatsapp_not_installed)
    }
}
