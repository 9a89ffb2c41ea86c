/*
 * Editor action that writes the given flag under "certTransKey"; UserPreferences applies it to its
 * one-time preferences.
 */
package preferences

import android.content.SharedPreferences

class CertTransKeyEditor(private val initiated: Boolean): (SharedPreferences.Editor)->Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putBoolean("certTransKey",initiated)
    }

}
