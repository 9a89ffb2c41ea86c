/*
 * Logs in with the username normalised by convert10DigitMobile and hands a successful non-null
 * body to handleLoginResponse. Every other outcome posts a FAILURE, unverified login state with a
 * matching message string. HTTP 400 is treated as invalid credentials, other codes are reported
 * with trace id and status, and an IOException maps to the generic failure message.
 */
package app.auth.coroutines

import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.auth.model.LoginRequestModel
import com.tech.bazaar.talnevik.auth.viewmodel.AuthViewModel
import lanvono.BaseEvent
import lanvono.OperationStatus
import ui.AppUtils
import java.io.IOException

 suspend fun AuthViewModel.loginApi(username: String, password: String) {
        try {
            val loginRequest = LoginRequestModel(username.convert10DigitMobile(), password, buildClientInfo())
            repository.authApi.login(loginRequest).also {
                // A successful response with a null body falls through to the checks below and,
                // not being 400, ends in the server-error branch.
                if (it.isSuccessful) it.body()?.let { body ->
                    handleLoginResponse(body)
                    return
                }
                if (it.raw().code == 400) {
                    eventBus.tracker.track(BaseEvent(null, "login_api_invalid_credential"))
                    postLoginState(OperationStatus.FAILURE, isVerified = false, applicationContext.getString(R.string.login_failure_not_found_message))
                }
                else {
                    eventBus.trackApiFailureAuthLogin(
                        endPoint = AppUtils.traceIdHeader(it),
                        code = it.raw().code,
                        message = it.raw().message
                    )
                    postLoginState(OperationStatus.FAILURE, isVerified = false, applicationContext.getString(R.string.server_error_message))
                }
            }
        } catch (ex: IOException) {
            // Exceptions other than IOException are not caught and reach the caller.
            postLoginState(OperationStatus.FAILURE, isVerified = false, applicationContext.getString(R.string.failure_message))
            eventBus.tracker.track(BaseEvent(null, "login_api_internet_error"))
        }
    }
