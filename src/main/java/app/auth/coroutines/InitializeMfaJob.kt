package app.auth.coroutines

import auth.otp.OtpChannel
import com.tech.bazaar.talnevik.auth.model.MfaSessionCreateDto
import com.tech.bazaar.talnevik.auth.viewmodel.AuthViewModel
import lanvono.BaseEvent
import ui.AppUtils
import java.io.IOException

/**
 * isResend only chooses which generate-OTP failure event is tracked. Both failure paths post null
 * to message.
 */
suspend fun AuthViewModel.initializeMfa(dto: MfaSessionCreateDto, isResend: Boolean) {
    try {
        val response = repository.authApi.generateOtp(dto)
        if (response.c()) {
            // Successfully get mfa session
            eventBus.tracker.track(BaseEvent(linkedMapOf("EKA_PhoneNumber" to dto.phoneNumber), "otp_initiated"))
            eventBus.tracker.track(BaseEvent(linkedMapOf("EKA_PhoneNumber" to dto.phoneNumber), "otp_sms_sent"))

            response.b?.let { body ->
                message.l(body.token)
                // loading gets true only when the first MFA step's first fallback is WHATSAPP_OTP.
                // A missing step or fallback gives false.
                loading.l(body.mfaSteps.firstOrNull()?.fallbacks?.firstOrNull()?.name == OtpChannel.WHATSAPP_OTP)
            }
        } else {
            // Failed to get mfa session
            val raw = response.a
            if (isResend) {
                eventBus.trackApiFailureLoginGenerateOtp(
                    traceId = AppUtils.traceIdHeader(response),
                    errorCode = raw.G,
                    errorMessage = raw.F
                )
            } else {
                eventBus.trackApiFailureSignupGenerateOtp(
                    traceId = AppUtils.traceIdHeader(response),
                    errorCode = raw.G,
                    errorMessage = raw.F
                )
            }

            eventBus.trackOtpSmsFailure(dto.phoneNumber)

            message.l(null)
        }
    } catch (e: IOException) {
        // Only IOException is caught, so other exceptions propagate to the caller.
        eventBus.trackOtpSmsFailure(dto.phoneNumber)

        message.l(null)
    }
}
