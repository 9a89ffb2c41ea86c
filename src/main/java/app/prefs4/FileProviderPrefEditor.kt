/*
 * Writes the file provider string into a preferences editor under the key that UserPrefsStore
 * reads at construction.
 */
package app.prefs4

import android.content.SharedPreferences

class FileProviderPrefEditor(val fileProviderPref: String) : Function1<SharedPreferences.Editor, Unit> {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString("app_file_provider_pref", fileProviderPref)
    }
}
