/*
 * Sends a reminder message for a customer through the khata API and reports the outcome through
 * isLoading, which becomes true on success and false on a failed response or a network error.
 */
package app.customer.coroutines

import com.tech.bazaar.talnevik.customer.model.CustomerMessageReminderReportRequest
import com.tech.bazaar.talnevik.customer.viewmodel.CustomerViewModel
import java.io.IOException
import ui.AppUtils

suspend inline fun CustomerViewModel.sendSmsReminderJob(
        customerId: String,
        message: String,
        customerPhone: String
) {
    try {
        val businessId = userRepository.business?.externalId.toString()
        // The business title fills the request's first field, with "khata" used when the business
        // or its title is null.
        val lanvonoNumber = userRepository.business?.title ?: "khata"

        val result = useCase.khataDao.sendReminder(
                businessId,
                customerId,
                CustomerMessageReminderReportRequest(
                        lanvonoNumber,
                        message,
                        customerPhone
                )
        )

        if (result.isSuccessful) {
            isLoading.value = true
        } else {
            isLoading.value = false
            // Only failed responses are tracked, with the trace id, HTTP code and message.
            analytics.trackApiFailureCustomerSendReminder(
                    AppUtils.traceIdHeader(result),
                    result.raw().code,
                    result.raw().message
            )
        }
    } catch (ioException: IOException) {
        isLoading.value = false
    }
}
