/*
 * Submits a sign-up request and ends in one of four ways. On success it sets first-run
 * preferences, hands the body to handleLoginResponse and tracks a signup event. Status 400 tracks
 * an invalid-credential event and posts a not-found failure. Any other failure tracks an API
 * failure and posts a server-error state. An I/O error tracks an internet-error event and posts
 * the generic failure message. Early returns ensure only one login state is posted per call.
 */
package app.auth.coroutines

import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.auth.model.SignUpRequestModel
import com.tech.bazaar.talnevik.auth.viewmodel.AuthViewModel
import app.prefs.SetTransactionSpotLight
import lanvono.BaseEvent
import lanvono.OperationStatus
import preferences.editAndApply
import preferences.UserPreferences
import preferences.WhatsappTooltipEditor
import ui.AppUtils
import java.io.IOException

/**
 * [Function to call signUp API and validate state response]
 */
suspend fun AuthViewModel.signUpApi(
    phoneNumber: String,
    hashToken: String,
    fullName: String,
    password: String
) {
    try {
        val response = repository.authApi.signUp(
            SignUpRequestModel(
                phoneNumber = phoneNumber.convert10DigitMobile(),
                hashToken = hashToken,
                user = SignUpRequestModel.User(
                    fullName = fullName,
                    phoneNumber = phoneNumber.convert10DigitMobile(),
                    password = password
                ),
                clientInfo = buildClientInfo()
            )
        )

        val responseBody = response.body()
        if (response.isSuccessful && responseBody != null) {

            // These preference writes run before handleLoginResponse, so they are already applied
            // when the login result is processed.
            userRepository.userPreferences.editAndApply(SetTransactionSpotLight())
            sharedHelper.isNewUser = true
            UserPreferences.userPreferences.editAndApply(WhatsappTooltipEditor(true))

            handleLoginResponse(responseBody)

            val signupProperties = mutableMapOf<String, Any>()
            signupProperties["EKA_UserId"] = responseBody.userInfo.userId
            signupProperties["EKA_PhoneNumber"] = responseBody.userInfo.phoneNumber
            signupProperties["EKA_FullName"] = responseBody.userInfo.fullName
            eventBus.tracker.track(BaseEvent(signupProperties, "signup_event"))
            // Returning here keeps the 400 handling and the generic failure handling below from
            // also running after a success.
            return
        }

        // Status 400 is handled apart from other failures: it logs no trace-ID failure event and
        // shows the not-found message.
        if (response.code() == 400) {
            eventBus.tracker.track(BaseEvent(null, "login_api_invalid_credential"))

            postLoginState(
                OperationStatus.FAILURE,
                isVerified = false,
                failureMessage = applicationContext.getString(R.string.login_failure_not_found_message)
            )
            return
        }

        // This path is reached by any other non-successful status and also by a successful status
        // with a null body, such as a 200 with no body.
        eventBus.trackApiFailureOtpSignupKhataApp(
            endPoint = AppUtils.traceIdHeader(response),
            code = response.code(),
            message = response.message()
        )
        postLoginState(
            OperationStatus.FAILURE,
            isVerified = false,
            failureMessage = applicationContext.getString(R.string.server_error_message)
        )
    } catch (exception: IOException) {
        eventBus.tracker.track(BaseEvent(null, "login_api_internet_error"))

        postLoginState(
            OperationStatus.FAILURE,
            isVerified = false,
            failureMessage = applicationContext.getString(R.string.failure_message)
        )
    }
}
