/*
 * Sends an OTP validation request and posts the outcome to unlockState: the body on 2xx, false on
 * an error status, and null on an IOException, so a failed call can be told apart from a
 * rejection.
 */
package pinlock.otp

import com.tech.bazaar.talnevik.applock.pinlock.model.ValidatePinOtpRequest
import com.tech.bazaar.talnevik.applock.pinlock.viewmodel.PinLockViewModel
import java.io.IOException

suspend fun PinLockViewModel.validateOtpSuspend(request: ValidatePinOtpRequest) {
    try {
        val response = repository.service.validateOtp(request)
        if (response.isSuccessful) {
            unlockState.postValue(response.body())
        } else {
            unlockState.postValue(false)
        }
    } catch (e: IOException) {
        unlockState.postValue(null)
    }
}
