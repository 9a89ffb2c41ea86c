/*
 * Fetches a customer by phone for the current business's external id and stores the response body
 * in reminderCheckResult, timing the call and sending a success or failure analytics event.
 */
package app.customer.coroutines

import com.tech.bazaar.talnevik.customer.viewmodel.CustomerViewModel
import java.io.IOException
import ui.AppUtils
import lanvono.BaseEvent

suspend inline fun CustomerViewModel.customerReminderFetch(phone: String) {
    try {
        val startTime = System.currentTimeMillis()

        val businessId = userRepository.business?.externalId.toString()
        val result = useCase.khataDao.getCustomerByPhone(businessId, phone)

        if (result.isSuccessful) {
            // Elapsed milliseconds from just before the request until a successful response, sent
            // as EKA_ApiTimeTaken.
            val apiTimeTaken = System.currentTimeMillis() - startTime
            result.body()?.let {
                reminderCheckResult.value = it

                analytics.tracker.track(
                    BaseEvent(
                        hashMapOf("EKA_ApiTimeTaken" to apiTimeTaken),
                        "api_success_customer_check_reminder"
                    )
                )
            } ?: run {
                // A successful response with no body is handled like a failed one: the failure is
                // tracked and the result is cleared.
                analytics.trackApiFailureCustomerCheckReminder(
                    AppUtils.traceIdHeader(result),
                    result.raw().code,
                    result.raw().message
                )
                reminderCheckResult.value = null
            }
        } else {
            analytics.trackApiFailureCustomerCheckReminder(
                AppUtils.traceIdHeader(result),
                result.raw().code,
                result.raw().message
            )
            reminderCheckResult.value = null
        }
    } catch (ioException: IOException) {
        reminderCheckResult.value = null
    }
}
