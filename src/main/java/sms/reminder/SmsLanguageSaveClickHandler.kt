/*
 * Handles the save tap in the language picker. It copies the picker's selected language into the
 * shared view model's selectedLocale, logs its name (an empty string when none is selected), then
 * dismisses the sheet.
 */
package sms.reminder

import app.khata.language.LanguageOption
import app.khata.ui.SingleEventLiveData
import com.tech.bazaar.easykhata.sms.view.LanguageSelectionBottomSheet
import com.tech.bazaar.easykhata.sms.viewmodel.CustomerSMSLanguageSharedVM

class SmsLanguageSaveClickHandler(private val context: LanguageSelectionBottomSheet) : (LanguageOption) -> Unit {
    override fun invoke(it: LanguageOption) {
        val sharedViewModel = context.customerViewModelProvider
        (sharedViewModel.selectedLocale as SingleEventLiveData<LanguageOption?>).value = context.viewModel.selectedLanguage.value
        context.languageCallback?.trackLocaleChanged("sms_language_save_clicked", context.viewModel.selectedLanguage.value?.name.orEmpty())
        context.dismiss()
    }
}
