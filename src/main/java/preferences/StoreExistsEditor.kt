/*
 * Editor action that always writes true under "is_store_exist"; it takes no argument, so it never
 * clears the flag.
 */
package preferences

import android.content.SharedPreferences

class StoreExistsEditor : (SharedPreferences.Editor) -> Unit {
    private val exists = true
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putBoolean(
            "is_store_exist",
            exists
        )
    }

}
