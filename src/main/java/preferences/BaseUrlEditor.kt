/*
 * Editor action that stores the given base URL under the "baseUrl" key.
 */
package preferences

import android.content.SharedPreferences

class BaseUrlEditor(private val baseUrl: String): (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString("baseUrl",baseUrl)
    }

}
