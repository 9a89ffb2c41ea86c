/*
 * On a language choice in the SMS reminder sheet, rebuilds the template text and logs the chosen
 * option's name.
 */
package sms.reminder

import app.khata.language.LanguageOption
import com.tech.bazaar.easykhata.sms.view.SMSReminderBottomSheet

class SmsLanguageClickHandler(private val context: SMSReminderBottomSheet) : (LanguageOption) -> Unit {
    override fun invoke(it: LanguageOption) {
        context.updateTemplateText()
        context.eventLogger.trackLocaleChanged("sms_language_bottom_sheet_clicked", it.name)
    }
}
