/*
 * Holds the app's user settings as properties, each read once from SharedPreferences when an
 * instance is built and written back whenever it is set. Construction first opens the plain user
 * file, a one-time file and the encrypted file into companion fields, so every new instance
 * replaces those shared handles. The user record and PIN live in the encrypted file. A user still
 * in the plain file is moved there the first time it is read.
 */
package preferences

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.platform.CollectionUtils
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.tech.bazaar.common.model.UserConfig
import com.tech.bazaar.common.utils.DateDeserializer
import java.util.Date
import lanvono.BazaarLanvonoUser

open class UserPreferences(
    val context: Context,
    val sharedPreferenceManager: CollectionUtils
) {

    companion object {
        /**
         * These are shared by all instances and assigned in init; reading them before any instance
         * is built throws.
         */
        lateinit var userPreferences: SharedPreferences
        lateinit var securePreference: SharedPreferences
        lateinit var oneTimePreferences: SharedPreferences
        // moves the stored user from the plain preferences into the secure ones
        internal fun migrateUser(userPreferences: SharedPreferences, securedPreference: SharedPreferences){
            val bazaarLanvonoUser = userPreferences.getString("bazaarLanvonoUser","")
            val editor: SharedPreferences.Editor = securedPreference.edit()
            editor.putString("bazaarLanvonoUser", bazaarLanvonoUser)
            editor.apply()
            editor.commit()
            // Removal uses apply, so this disk write is asynchronous.
            userPreferences.edit().remove("bazaarLanvonoUser").apply()
            println(userPreferences.getString("bazaarLanvonoUser",""))
        }
    }
    /**
     * This block must stay above the property declarations: initializers run in source order, and
     * those below read the companion preferences.
     */
    init {
        userPreferences = PreferenceFactory.getUserPreferences(context.applicationContext as Application)
        PreferenceFactory.getLanvonoPreferences(context.applicationContext as Application)
        oneTimePreferences = (context.applicationContext as Application).applicationContext.getSharedPreferences(
            "OneTimePreference",
            Context.MODE_PRIVATE)
        securePreference = PreferenceFactory.createEncryptedPreferences(context.applicationContext as Application,sharedPreferenceManager)
    }

    private object UserPreferencesAccess{
        fun getUserPreferences(): SharedPreferences {
            return userPreferences
        }
    }

    /**
     * As with the properties below, the backing field caches the value read at construction, and
     * the setter updates it and writes through to its file.
     */
    var userPin: String? = securePreference.getString(
        "UserPin",
        null
    )
        set(value){
            field = value
            securePreference.editAndApply {
                it.putString(
                    "UserPin",
                    value
                )
            }
        }

    /**
     * Stored in the plain user file and defaults to false; StoreExistsEditor writes the same key.
     */
    var storeExists: Boolean = UserPreferencesAccess.getUserPreferences().getBoolean("is_store_exist", false)
        set(value){
            field = value
            userPreferences.editAndApply {
                it.putBoolean(
                    "is_store_exist",
                    value
                )
            }
        }
    internal var fingerPrintEnabled = UserPreferencesAccess.getUserPreferences().getBoolean("UserFingerPrint",false)
        set(value){
            field = value
            userPreferences.editAndApply {
                it.putBoolean(
                    "UserFingerPrint",
                    value
                )
            }
        }
    /**
     * Map of [UserConfig]s read from the user preferences under "currentUserConfig";
     * by default it holds only KHATA_MART, disabled.
     */
    var userConfigs:Map<String, UserConfig> = Gson().fromJson<Map<String,UserConfig>?>(
            UserPreferencesAccess.getUserPreferences().getString(
            "currentUserConfig",
            "{\n    \"KHATA_MART\": {\n        \"enabled\": false\n    }\n}"
        ),
        object :
            TypeToken<Map<String, UserConfig>>() {}.type
        ) as Map<String, UserConfig>
        set(value){
            field = value
            // The editor uses gson, which is declared further down, so this setter works only once
            // construction has finished.
            userPreferences.editAndApply(UserConfigEditor(this@UserPreferences,field))
        }
    /** Set once an account is signed up on this device (the "isNewUser" flag). */
    var isNewUser = UserPreferencesAccess.getUserPreferences().getBoolean("isNewUser", false)
        set(value){
            field = value
            userPreferences.editAndApply { it.putBoolean("isNewUser", field) }
        }
    var whatsappTooltipShown = UserPreferencesAccess.getUserPreferences().getBoolean(
        "whatsappTooltip",
        false
    )
        set(value){
            field = value
            userPreferences.editAndApply(WhatsappTooltipEditor(field))
        }
    /**
     * Lives in the one-time file and defaults to true, unlike the flags above.
     */
    var certTransKeyEnabled = oneTimePreferences.getBoolean(
        "certTransKey",
        true
    )
        set(value){
            field = value
            oneTimePreferences.editAndApply(CertTransKeyEditor(field))
        }
    var baseUrl : String = UserPreferencesAccess.getUserPreferences().getString(
        "baseUrl",
        "https://core.example"
    )!!
        set(value){
            field = value
            userPreferences.editAndApply(BaseUrlEditor(field));
        }
    var fintechBaseUrl : String = UserPreferencesAccess.getUserPreferences().getString(
        "fintechBaseUrl",
        "https://wallet.example"
    )!!
        set(value){
            field = value
            userPreferences.editAndApply { it.putString("fintechBaseUrl", value) }
        }

    /**
     * Only the user-config editor uses this instance; the other reads and writes in this class use
     * a default Gson.
     */
    val gson : Gson = GsonBuilder().apply {
        registerTypeAdapter(Date::class.java, DateDeserializer())
        setDateFormat("MMM dd, yyyy h:mm:ss a")
    }.create()

    /**
     * Prefers the encrypted copy; otherwise it migrates a non-empty plain copy and parses that. If
     * neither exists, or parsing throws, the value is null.
     */
    var user: BazaarLanvonoUser? = run {
        val str = securePreference.getString("bazaarLanvonoUser", "")
        //check whether source is Secure
        runCatching {
            if(str.isNullOrEmpty().not()){
                Gson().fromJson(str, BazaarLanvonoUser::class.java) as BazaarLanvonoUser?
            }
            else if(UserPreferencesAccess.getUserPreferences().getString("bazaarLanvonoUser","")?.isNotEmpty() == true) {
                migrateUser(UserPreferencesAccess.getUserPreferences(), securePreference)
                val str2 = securePreference.getString("bazaarLanvonoUser", "") ?: ""
                Gson().fromJson(str2, BazaarLanvonoUser::class.java) as BazaarLanvonoUser?
            } else null
        }.getOrNull()
    }
        set(value){
            field = value
            securePreference.editAndApply {
                // A null user passes null, which removes the key from the encrypted file.
                it.putString(
                    "bazaarLanvonoUser",
                    value?.let { u -> Gson().toJson(u) }
                )
            }
        }
}
