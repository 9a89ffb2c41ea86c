/*
 * Requests an OTP through the repository service and posts the body to otpResult on a 2xx
 * response; an error status or an IOException posts null instead.
 */
package pinlock.otp

import com.tech.bazaar.talnevik.applock.pinlock.viewmodel.PinLockViewModel
import com.tech.bazaar.talnevik.auth.model.OtpRequestModel
import java.io.IOException

suspend fun PinLockViewModel.generateOtpSuspend(request: OtpRequestModel) {
    try {
        val response = repository.service.generateOtp(request)
        if (response.isSuccessful) {
            otpResult.postValue(response.body())
        } else {
            otpResult.postValue(null)
        }
    } catch (e: IOException) {
        otpResult.postValue(null)
    }
}
