/*
 * Drives the forgot-PIN flow of PinLockViewModel against the stub backend, using a signed-in
 * session. sendCode asks for a code by SMS and returns the hash key taken from otpResult.
 * Validation then sends that key with either the code from the server's log or one that differs
 * from it. After each view-model call the main looper is idled before unlockState or otpResult is
 * read, so that values posted from background work are in place.
 */
package pinlock.otp

import android.os.Looper
import app.datastore.DataSourceHolder
import app.network.ProfileApi
import com.tech.bazaar.talnevik.applock.pinlock.model.ValidatePinOtpRequest
import com.tech.bazaar.talnevik.applock.pinlock.viewmodel.PinLockViewModel
import com.tech.bazaar.talnevik.auth.model.OtpRequestModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.SignedInSession
import testing.WithStubBackend

/** Forgot PIN: a code is sent to the user's number and checked before a new PIN is set. */
@RunWith(RobolectricTestRunner::class)
class ForgotPinOtpTest : WithStubBackend() {

    private val user = SignedInSession(backend, "Hamza")
    /**
     * The view model reaches the profile service through the session's primary client.
     */
    private val viewModel = PinLockViewModel(user.app, DataSourceHolder(user.services.createPrimary(ProfileApi::class.java)))

    private fun sendCode(): String = runBlocking {
        viewModel.generateOtpSuspend(OtpRequestModel(user.phone, "SMS"))
        shadowOf(Looper.getMainLooper()).idle()
        // The hash key from this answer has to go back with the code when it is validated.
        viewModel.otpResult.value!!.hashKey
    }

    @Test
    fun codeSentBySmsUnlocksThePinReset() = runBlocking {
        val hashKey = sendCode()

        // lastOtp waits until the server's log shows the code it sent to this number.
        viewModel.validateOtpSuspend(ValidatePinOtpRequest(user.phone, hashKey, backend.lastOtp(user.phone)))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, viewModel.unlockState.value)
    }

    @Test
    fun wrongCodeIsRefused() = runBlocking {
        val hashKey = sendCode()
        // Picks a code that is sure to differ from the one sent: "111111" if the server sent
        // "000000", and otherwise "000000".
        val wrong = if (backend.lastOtp(user.phone) == "000000") "111111" else "000000"

        viewModel.validateOtpSuspend(ValidatePinOtpRequest(user.phone, hashKey, wrong))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(false, viewModel.unlockState.value)
    }
}
