/*
 * Requests an OTP session for dto and reports the outcome through the view model. On success, the
 * token goes into message and loading carries whether WhatsApp is the first fallback channel. On
 * an HTTP failure or an IOException, null goes into message. Analytics events are tracked on every
 * one of these paths.
 */
package app.auth.coroutines

import auth.otp.OtpChannel
import com.tech.bazaar.talnevik.auth.model.MfaSessionCreateDto
import com.tech.bazaar.talnevik.auth.viewmodel.AuthViewModel
import lanvono.BaseEvent
import ui.AppUtils
import java.io.IOException

suspend fun AuthViewModel.initializeMfa(dto: MfaSessionCreateDto, isResend: Boolean) {
    try {
        val response = repository.authApi.generateOtp(dto)
        if (response.isSuccessful) {
            // Successfully get mfa session
            eventBus.tracker.track(BaseEvent(linkedMapOf("EKA_PhoneNumber" to dto.phoneNumber), "otp_initiated"))
            eventBus.tracker.track(BaseEvent(linkedMapOf("EKA_PhoneNumber" to dto.phoneNumber), "otp_sms_sent"))

            // A successful response with a null body posts nothing to message or loading.
            response.body()?.let { body ->
                message.updateValue(body.token)
                // This is true only when the first MFA step exists and its first fallback is named
                // WHATSAPP_OTP, so an empty mfaSteps or fallback list gives false.
                loading.updateValue(body.mfaSteps.firstOrNull()?.fallback?.firstOrNull()?.name == OtpChannel.WHATSAPP_OTP)
            }
        } else {
            // Failed to get mfa session
            val raw = response.raw()
            // isResend picks the login failure tracker; otherwise the signup one is used.
            if (isResend) {
                eventBus.trackApiFailureLoginGenerateOtp(
                    endPoint = AppUtils.traceIdHeader(response),
                    code = raw.code,
                    message = raw.message
                )
            } else {
                eventBus.trackApiFailureSignupGenerateOtp(
                    endPoint = AppUtils.traceIdHeader(response),
                    code = raw.code,
                    message = raw.message
                )
            }

            eventBus.trackOtpSmsFailure(dto.phoneNumber)

            message.updateValue(null)
        }
    } catch (e: IOException) {
        eventBus.trackOtpSmsFailure(dto.phoneNumber)

        message.updateValue(null)
    }
}
