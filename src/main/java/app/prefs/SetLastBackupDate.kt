/*
 * Writes the date string under last_backup_date exactly as given, with no parsing or formatting.
 */
package app.prefs

import android.content.SharedPreferences

class SetLastBackupDate(
    val lastBackupDate: String
) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString("last_backup_date", lastBackupDate)
    }
}
