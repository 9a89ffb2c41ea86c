/*
 * Writes true under collectionDateIntroduced whenever it is invoked. Nothing in this class can
 * write false.
 */
package app.prefs

import android.content.SharedPreferences

class SetCollectionDateIntroduced() :
    (SharedPreferences.Editor) -> Unit {
    private val collectionDateIntroduced = true

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putBoolean(
            "collectionDateIntroduced",
            collectionDateIntroduced
        )
    }
}
