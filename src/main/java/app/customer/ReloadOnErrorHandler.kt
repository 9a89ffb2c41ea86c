/*
 * Ignores the Throwable it gets, so the SMS reminder is sent whether or not the awaited work
 * failed.
 */
package app.customer

import com.tech.bazaar.talnevik.customer.view.fragment.CustomerDetailsFragment

/**
 * Completion handler: sends the SMS reminder.
 */
class ReloadOnErrorHandler(private val fragment: CustomerDetailsFragment) :
    Function1<Throwable?, Unit> {
    override fun invoke(it: Throwable?) {
        fragment.sendSmsReminder()
    }
}
