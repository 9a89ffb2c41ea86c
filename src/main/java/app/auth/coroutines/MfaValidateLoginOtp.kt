/*
 * Sends the phone number, OTP and client info for MFA login validation and routes the outcome. A
 * successful response with a body goes to handleLoginResponse. Anything else is tracked and posted
 * as a failed, unverified login state.
 */
package app.auth.coroutines

import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.auth.model.MfaInputDto
import com.tech.bazaar.talnevik.auth.viewmodel.AuthViewModel
import lanvono.OperationStatus
import ui.AppUtils
import java.io.IOException

suspend fun AuthViewModel.mfaValidateLoginOtp(phoneNumber: String, otp: String) {
    try {
        val response = repository.authApi.mfaValidateLogin(
            MfaInputDto(
                phoneNumber,
                otp,
                buildClientInfo(),
            )
        )
        val loginResponse = response.body()
        // A successful status with a null body is treated as a failure, so handleLoginResponse
        // never receives null.
        if (response.isSuccessful && loginResponse != null) {
            handleLoginResponse(loginResponse)
        } else {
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
        // Network I/O errors get the generic failure message instead of the server error one, and
        // exception types other than IOException propagate to the caller.
        postLoginState(
            OperationStatus.FAILURE,
            isVerified = false,
            failureMessage = applicationContext.getString(R.string.failure_message)
        )
    }
}
