/*
 * Stores the config as JSON under currentKhataConfig, using the KhataConfig adapter from
 * store.configFetcher. The caller must still commit or apply the editor.
 */
package app.prefs

import android.content.SharedPreferences
import com.tech.bazaar.talnevik.config.model.KhataConfig

class SaveKhataConfig(
    private val store: KhataSessionManager,
    private val khataConfig: KhataConfig
) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor
            .putString("currentKhataConfig",
            store.configFetcher.adapter(KhataConfig::class.java).toJson(khataConfig))
    }
}
