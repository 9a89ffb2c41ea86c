package sms.reminder;

import com.tech.bazaar.easykhata.sms.view.LanguageSelectionBottomSheet;

/**
 * Implemented by the fragment component; it fills the injected members of the SMS language sheet.
 */
public interface SmsReminderListInjector {
    void injectLanguageSelectionBottomSheet(LanguageSelectionBottomSheet languageSelectionBottomSheet);
}
