/*
 * Asks the server whether the phone number has an existing customer book and posts the answer as
 * an OTP state. On success the boolean body becomes isVerified. Failed statuses and I/O errors
 * post an unverified failure with a server-error or generic message.
 */
package app.auth.coroutines

import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.auth.viewmodel.AuthViewModel
import lanvono.BaseEvent
import lanvono.OperationStatus
import ui.AppUtils
import java.io.IOException

suspend fun AuthViewModel.validateCustomer(phoneNumber: String?) {

    try {
        // phoneNumber must be non-null. A null throws NullPointerException here, which the
        // IOException handler does not catch, so it propagates to the caller.
        val response = repository.authApi.checkCustomerBookExists(phoneNumber!!)
        val responseBody = response.body()
        if (response.isSuccessful && responseBody != null) {
            val properties = mutableMapOf<String, Any>()
            properties["EKA_PhoneNumber"] = phoneNumber
            eventBus.tracker.track(BaseEvent(properties, "number_validate_success"))

            // isVerified mirrors the server's boolean, so a SUCCESS state can still carry false.
            postOtpState(
                OperationStatus.SUCCESS,
                isVerified = responseBody,
                failureMessage = ""
            )
        } else {
            eventBus.trackApiFailureUserExists(
                endPoint = AppUtils.traceIdHeader(response),
                code = response.code(),
                message = response.message(),
            )
            postOtpState(
                OperationStatus.FAILURE,
                isVerified = false,
                failureMessage = applicationContext.getString(R.string.server_error_message)
            )
        }
    } catch (exception: IOException) {

        val properties = mutableMapOf<String, Any>()
        // This assertion cannot fail, because the call inside the try already asserted the number
        // was non-null before any IOException could occur.
        properties["EKA_PhoneNumber"] = phoneNumber!!
        eventBus.tracker.track(BaseEvent(properties, "number_validate_exception"))

        postOtpState(
            OperationStatus.FAILURE,
            isVerified = false,
            failureMessage = applicationContext.getString(R.string.failure_message)
        )
    }
}
