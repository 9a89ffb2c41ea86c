/*
 * Requests OTP generation and reports the result through otpResponse: the response body on
 * success, or null on a non-successful status or an I/O error. A successful call emits two
 * tracking events carrying the phone number. A failed status emits a login- or signup-specific API
 * failure event, chosen by isLoginFlow, followed by an OTP SMS failure event.
 */
package app.auth.coroutines

import com.tech.bazaar.talnevik.auth.model.OtpRequestModel
import com.tech.bazaar.talnevik.auth.viewmodel.AuthViewModel
import lanvono.BaseEvent
import ui.AppUtils
import java.io.IOException

/**
 * [Function to request an OTP for the given phone number from the server]
 */
suspend fun AuthViewModel.sendOtp(
    otpRequest: OtpRequestModel,
    isLoginFlow: Boolean
) {
    try {
        val response = repository.authApi.generateOtp(otpRequest)

        // Success here depends only on the status, so a null body is forwarded to otpResponse
        // unchanged.
        if (response.isSuccessful) {
            val initiatedProperties = mutableMapOf<String, Any>()
            initiatedProperties["EKA_PhoneNumber"] = otpRequest.phoneNumber
            eventBus.tracker.track(BaseEvent(initiatedProperties, "otp_initiated"))

            val sentProperties = mutableMapOf<String, Any>()
            sentProperties["EKA_PhoneNumber"] = otpRequest.phoneNumber
            eventBus.tracker.track(BaseEvent(sentProperties, "otp_sms_sent"))

            otpResponse.updateValue(response.body())
        } else {
            if (isLoginFlow) {
                eventBus.trackApiFailureLoginGenerateOtp(
                    endPoint = AppUtils.traceIdHeader(response),
                    code = response.code(),
                    message = response.message(),
                )
            } else {
                eventBus.trackApiFailureSignupGenerateOtp(
                    endPoint = AppUtils.traceIdHeader(response),
                    code = response.code(),
                    message = response.message(),
                )
            }

            eventBus.trackOtpSmsFailure(otpRequest.phoneNumber)
            otpResponse.updateValue(null)
        }
    } catch (exception: IOException) {
        // Network errors skip the API failure events but still set otpResponse to null, the same
        // as a failed status.
        eventBus.trackOtpSmsFailure(otpRequest.phoneNumber)
        otpResponse.updateValue(null)
    }
}
