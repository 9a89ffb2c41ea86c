/*
 * Switches the app's language at runtime. updateLanguage stores the chosen LanguageOption in the
 * session manager and its one-time preferences, maps it to a locale string and passes that to
 * setAppLocale. setAppLocale replaces the process default Locale and the given context's resource
 * configuration. setLayoutDirection2 reads the default Locale, so it shows the new direction only
 * when called after setAppLocale.
 */
package app.locale

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import android.view.View
import app.khata.language.LanguageOption
import app.prefs.KhataSessionManager
import app.prefs.SetSelectedLanguage
import preferences.editAndApply
import java.util.Locale

class LocaleHelper(val userRepository: KhataSessionManager) {

    // change locale in real time
    fun updateLanguage(context: Context, language: LanguageOption) {
        // Set before the when below, which switches on selectedLocale rather than on the
        // parameter.
        userRepository.selectedLocale = language
        userRepository.oneTimePreferences.editAndApply(SetSelectedLanguage(language))
        // updating locale and creating configuration
        val locale =
            when (userRepository.selectedLocale) {
                LanguageOption.ENGLISH -> "en" // English
                LanguageOption.URDU -> "ur" // Urdu
                LanguageOption.SINDHI -> "sd" // Sindhi
                else -> {
                    "en_ca"
                }
            }
        // change resource locale
        setAppLocale(context, locale)
        // change application locale
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            // From API 26 the application context gets the new configuration too, so resources
            // read through it use the same locale.
            setAppLocale(context.applicationContext, locale)
    }

    companion object {
        fun setAppLocale(context: Context, localeStr: String) {

            var localeName = Locale.getDefault()

            if (localeStr != "ROMAN") {

                localeName = Locale(localeStr)
            }

            // For "ROMAN" the default becomes Locale.ROOT, while the configuration is given
            // localeName, which then still holds the previous default.
            val finalLocalStr = if (localeStr == "ROMAN") Locale.ROOT else localeName

            val locale1 = finalLocalStr
            Locale.setDefault(locale1)
            val res: Resources = context.resources
            val config: Configuration = res.configuration
            config.setLocale(localeName)
            res.updateConfiguration(config, res.displayMetrics)
        }

        // Applies RTL or LTR layout direction to the activity based on the default locale
        fun setLayoutDirection2(activity: Activity) {
            // Locale.getDefault() is whatever setAppLocale last set, so after "ur" this picks RTL
            // and after "en" it picks LTR.
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                activity.window.decorView.layoutDirection =
                    View.LAYOUT_DIRECTION_RTL
            } else {
                activity.window.decorView.layoutDirection =
                    View.LAYOUT_DIRECTION_LTR
            }
        }
    }
}
