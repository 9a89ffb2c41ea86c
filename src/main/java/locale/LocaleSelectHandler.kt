/*
 * Applies a language chosen in the bottom sheet through the sheet's locale helper, then writes the
 * language view model's current locale into the shared view model's single-event LiveData. It then
 * logs a selection event and closes the sheet, so these steps run in a fixed order on each choice.
 */
package locale

import com.tech.bazaar.talnevik.locale.view.AppKiZabanBottomSheet
import com.tech.bazaar.talnevik.locale.viewmodel.AppLanguageVM
import com.tech.bazaar.talnevik.locale.viewmodel.SelectLocaleSharedVM
import lanvono.BaseEvent
import app.khata.language.LanguageOption
import app.khata.ui.SingleEventLiveData
import java.util.HashMap

class LocaleSelectHandler(
    private val sheet: AppKiZabanBottomSheet,
) : (LanguageOption) -> Unit {
    override fun invoke(locale: LanguageOption) {
        // The five branches differ only in the constant they pass, and each passes the option it
        // matched.
        when (locale) {
            LanguageOption.URDU -> sheet.localeHelper.updateLanguage(sheet.requireContext(), LanguageOption.URDU)
            LanguageOption.ROMAN -> {
                sheet.localeHelper.updateLanguage(sheet.requireContext(), LanguageOption.ROMAN)
            }

            LanguageOption.ENGLISH -> {
                sheet.localeHelper.updateLanguage(sheet.requireContext(), LanguageOption.ENGLISH)
            }

            LanguageOption.SINDHI -> {
                sheet.localeHelper.updateLanguage(sheet.requireContext(), LanguageOption.SINDHI)
            }

            LanguageOption.PUNJABI -> {
                sheet.localeHelper.updateLanguage(sheet.requireContext(), LanguageOption.PUNJABI)
            }
        }
        (sheet.sharedViewModel.selectedLocale as SingleEventLiveData<Any?>)
            .setValue(sheet.languageViewModel.locale.value)

        // The event map holds one entry: the sheet's selectLanguageFrom value as the key and the
        // enum name as the value, so choosing ROMAN logs that key mapped to "ROMAN".
        val appEvents = sheet.appLocaleSettings
        val language = locale.name
        val eventName = sheet.selectLanguageFrom
        val map = HashMap<String, String>()
        map[eventName] = language
        appEvents.analytics.logEvent(BaseEvent(map, "EKA_language_selected"))
        // Dismissal comes last, after the shared locale update and the analytics call have used
        // the sheet's members.
        sheet.dismiss()
    }
}
