package app.khata.ui

import android.content.Context

/** What the amount calculator reports to its screen. */
interface BackupCallback {
    /** The amount line changed to [text] ("" when cleared). */
    fun onDelete(context: Context?, text: String)

    /** [text] holds a number above the calculator's limit (99,999,999); the amount line keeps its value. */
    fun onRestore(context: Context?, text: String)

    /** The worked expression ("12+30") to show above the amount; "" hides it. */
    fun onUpload(context: Context?, text: String)
}
