/*
 * Reacts to the reminder template arriving. A non-null response is stored and rendered, the
 * loading shimmer hides and the title becomes clickable. A null value clears the note and shows
 * the shimmer again.
 */
package sms.reminder

import android.view.View
import androidx.lifecycle.Observer
import com.tech.bazaar.talnevik.customer.model.CustomerMessageReminderTemplateResponse
import com.tech.bazaar.easykhata.sms.view.SMSReminderBottomSheet

class SmsReminderTemplateObserver(private val context: SMSReminderBottomSheet) : Observer<CustomerMessageReminderTemplateResponse?> {
    /**
     * Ensures language options are observed once per observer instance, so later responses don't
     * add duplicate observers.
     */
    private var languageObserved = false

    override fun onChanged(value: CustomerMessageReminderTemplateResponse?) {
        if (value != null) {
            context.templateResponse = value
            context.updateTemplateText()
            if (!languageObserved) {
                languageObserved = true
                context.reminderViewModel.languageOptions.observe(context, Observer(SmsLanguageClickHandler(context)))
            }
            context.binding.shimmerLoader.visibility = View.GONE
            context.binding.textViewTitle.setOnClickListener(context)
        } else {
            context.binding.textViewNote.text = ""
            context.binding.shimmerLoader.visibility = View.VISIBLE
        }
    }
}
