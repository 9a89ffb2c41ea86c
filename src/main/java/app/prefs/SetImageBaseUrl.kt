/*
 * Stores the given string unchanged under imageBaseUrl when invoked with a preferences editor.
 */
package app.prefs

import android.content.SharedPreferences

class SetImageBaseUrl(
    val imageBaseUrl: String
) : (SharedPreferences.Editor) -> Unit {

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString("imageBaseUrl", imageBaseUrl)
    }
}
