/*
 * Stores the option's name string under selectedLanguage, not the option object itself, when
 * applied to an editor.
 */
package app.prefs

import android.content.SharedPreferences
import app.khata.language.LanguageOption

class SetSelectedLanguage(
    val selectedLanguage: LanguageOption
) : (SharedPreferences.Editor) -> Unit {

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString("selectedLanguage", selectedLanguage.name)
    }
}
