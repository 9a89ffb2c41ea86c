/*
 * Editor action that serializes the config map to JSON with the given UserPreferences' Gson, which
 * carries its date settings, and stores the result under "currentUserConfig".
 */
package preferences

import android.content.SharedPreferences
import com.tech.bazaar.common.model.UserConfig

class UserConfigEditor(
    private val store:UserPreferences,
    private val userConfigs: Map<String,UserConfig>
):(SharedPreferences.Editor)->Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString(
            "currentUserConfig",
            store.gson.toJson(userConfigs).toString()
        )
    }
}
