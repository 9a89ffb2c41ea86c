/*
 * Requests a fallback for the phone number. On success with a body, it pushes the returned
 * mfaToken into message; otherwise it records the failure and posts a failed, unverified login
 * state.
 */
package app.auth.coroutines

import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.auth.model.FallbackRequest
import com.tech.bazaar.talnevik.auth.viewmodel.AuthViewModel
import lanvono.OperationStatus
import ui.AppUtils
import java.io.IOException

suspend fun AuthViewModel.sendFallback(phoneNumber: String) {
    try {
        // The phone number travels in the request's token field.
        val response = repository.authApi.sendFallback(FallbackRequest(token = phoneNumber))
        val mfaToken = response.body()
        if (response.isSuccessful && mfaToken != null) {
            message.updateValue(mfaToken.mfaToken)
        } else {
            // Failures are tracked with the same OTP-validate-login event that MFA validation
            // uses.
            eventBus.trackApiFailureOtpValidateLogin(
                endPoint = AppUtils.traceIdHeader(response),
                code = response.code(),
                message = response.message()
            )
            postLoginState(
                OperationStatus.FAILURE,
                isVerified = false,
                failureMessage = applicationContext.getString(R.string.server_error_message)
            )
        }
    } catch (exception: IOException) {
        postLoginState(
            OperationStatus.FAILURE,
            isVerified = false,
            failureMessage = applicationContext.getString(R.string.failure_message)
        )
    }
}
