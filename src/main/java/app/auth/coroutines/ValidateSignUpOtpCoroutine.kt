/*
 * Validates a sign-up OTP through the auth API and reports the result back to the view model. If
 * the request succeeds with a body, the database is synced and the body is stored in
 * otpValidateResult. If the HTTP call fails or returns no body, the result is cleared, the failure
 * is tracked with its trace id, status code and message, and a FAILURE login state is posted. An
 * IOException also posts FAILURE and clears the result. Any other exception goes to the caller.
 */
package app.auth.coroutines

import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.auth.model.ValidateOtpRequest
import com.tech.bazaar.talnevik.auth.viewmodel.AuthViewModel
import lanvono.OperationStatus
import ui.traceIdHeader
import java.io.IOException

/**
 * Extracted from [AuthViewModel.validateSignUpOtp].
 */
suspend fun validateSignUpOtpCoroutine(viewModel: AuthViewModel, mobileNumber: String, otp: String, deviceId: String) {
    try {
        val endPoint = viewModel.repository.authApi.validateSignUpOtp(
            validateOtpRequest = ValidateOtpRequest(
                phoneNumber = mobileNumber,
                hashToken = otp,
                otp = deviceId,
                clientInfo = viewModel.buildClientInfo(),
            ),
        )

        // A non-2xx status and a successful response with no body both take this failure path.
        if (!endPoint.isSuccessful || endPoint.body() == null) {
            viewModel.otpValidateResult.value = null
            viewModel.eventBus.trackApiFailureOtpValidateSignup(
                endPoint = endPoint.traceIdHeader(),
                code = endPoint.raw().code,
                message = endPoint.raw().message
            )
            viewModel.postLoginState(
                operationStatus = OperationStatus.FAILURE,
                isVerified = false,
                failureMessage = viewModel.applicationContext.getString(R.string.failure_message)
            )
            // This return keeps the failure path from reaching the database sync and the code that
            // stores the result.
            return
        }

        val body = endPoint.body()!!
        // syncDatabase is called before the body is published, so observers of otpValidateResult
        // only see the new value after this call.
        viewModel.syncDatabase(true)
        viewModel.otpValidateResult.value = body

    } catch (e: IOException) {
        // On a network error the state is posted first and the result cleared second, which is the
        // reverse of the order used for HTTP failures.
        viewModel.postLoginState(
            operationStatus = OperationStatus.FAILURE,
            isVerified = false,
            failureMessage = viewModel.applicationContext.getString(R.string.failure_message)
        )
        viewModel.otpValidateResult.value = null
    }
}
