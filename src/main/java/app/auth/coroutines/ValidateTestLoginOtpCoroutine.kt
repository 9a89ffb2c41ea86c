/*
 * Validates a test-login OTP through the auth API and passes a successful body to
 * handleLoginResponse, which does all later processing. An HTTP failure or empty body is tracked
 * as a login failure and posts FAILURE with the server-error message. An IOException posts FAILURE
 * with the generic failure message instead. Unlike the sign-up flow, this never touches
 * otpValidateResult, and exceptions other than IOException go to the caller.
 */
package app.auth.coroutines

import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.auth.model.ValidateOtpRequest
import com.tech.bazaar.talnevik.auth.viewmodel.AuthViewModel
import lanvono.OperationStatus
import ui.traceIdHeader
import java.io.IOException

/**
 * Extracted from [AuthViewModel.validateTestLoginOtp].
 */
suspend fun validateTestLoginOtpCoroutine(
    viewModel: AuthViewModel,
    mobileNumber: String,
    otp: String,
    deviceId: String
) {
    try {
        val response = viewModel.repository.authApi.validateTestLoginOtp(
            validateOtpRequest = ValidateOtpRequest(
                phoneNumber = mobileNumber,
                hashToken = otp,
                otp = deviceId,
                clientInfo = viewModel.buildClientInfo()
            )
        )

        if (response.isSuccessful && response.body() != null) {
            // The non-null check in the condition above guarantees that this !! does not throw.
            val body = response.body()!!
            viewModel.handleLoginResponse(body)
        } else {
            viewModel.eventBus.trackApiFailureOtpValidateLogin(
                endPoint = response.traceIdHeader(),
                code = response.raw().code,
                message = response.raw().message
            )
            viewModel.postLoginState(
                operationStatus = OperationStatus.FAILURE,
                isVerified = false,
                failureMessage = viewModel.applicationContext.getString(R.string.server_error_message)
            )
        }

    } catch (exception: IOException) {
        // Network errors use failure_message, while HTTP errors above use server_error_message, so
        // the user can tell the two cases apart.
        viewModel.postLoginState(
            operationStatus = OperationStatus.FAILURE,
            isVerified = false,
            failureMessage = viewModel.applicationContext.getString(R.string.failure_message)
        )
    }
}
