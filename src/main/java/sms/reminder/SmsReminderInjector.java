package sms.reminder;

import com.tech.bazaar.easykhata.sms.view.SMSReminderBottomSheet;

/**
 * Implemented by the fragment component; it fills the injected members of the SMS reminder sheet.
 */
public interface SmsReminderInjector {
    void injectSMSReminderBottomSheet(SMSReminderBottomSheet sMSReminderBottomSheet);
}
