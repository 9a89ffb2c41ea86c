package talnevik.whatsapp

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/** Hands the app's files to WhatsApp (the shop's product pictures). */
object PdfIntentFactory {
    private const val WHATSAPP = "com.whatsapp"

    /**
     * Opens WhatsApp with the files and the message (and the link, when there is one). Gives null
     * when WhatsApp opened, or the text to show the user when it is not installed.
     */
    fun shareFiles(activity: Activity, url: String?, message: String, files: List<Uri>): String? {
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            .setType("image/*")
            .setPackage(WHATSAPP)
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(files))
            .putExtra(Intent.EXTRA_TEXT, listOfNotNull(message, url).joinToString("\n"))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return try {
            activity.startActivity(intent)
            null
        } catch (e: ActivityNotFoundException) {
            "WhatsApp is not installed"
        }
    }

    /**
     * Shares the file through WhatsApp (to the number, when given) when viaWhatsApp is set, else
     * through the phone's share sheet. Gives null when an app opened, or the text to show when none can.
     */
    fun shareFile(activity: Activity, phone: String?, text: String?, file: Uri?, type: String, viaWhatsApp: Boolean): String? {
        if (viaWhatsApp) return shareViaWhatsApp(activity, phone.orEmpty(), text, file, type)
        val intent = Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_TEXT, text.orEmpty())
        if (file != null) intent.putExtra(Intent.EXTRA_STREAM, file).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return try {
            activity.startActivity(Intent.createChooser(intent, null))
            null
        } catch (e: ActivityNotFoundException) {
            "No app can share this file"
        }
    }

    /**
     * Opens a WhatsApp chat with the number (international form, only its digits kept; none: WhatsApp asks), with the text and the
     * file when given. Gives null when WhatsApp opened, or the text to show when it is not installed.
     */
    fun shareViaWhatsApp(activity: Activity, phone: String, text: String?, file: Uri?, type: String): String? {
        val intent = Intent(Intent.ACTION_SEND)
            .setType(type)
            .setPackage(WHATSAPP)
            .apply { if (phone.isNotEmpty()) putExtra("jid", phone.filter(Char::isDigit) + "@s.whatsapp.net") }
            .putExtra(Intent.EXTRA_TEXT, text.orEmpty())
        if (file != null) {
            intent.putExtra(Intent.EXTRA_STREAM, file).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        return try {
            activity.startActivity(intent)
            null
        } catch (e: ActivityNotFoundException) {
            "WhatsApp is not installed"
        }
    }
}
