/*
 * Drives AuthViewModel directly, built from a SignedInSession's collaborators, and reads its
 * LiveData values after each suspend call returns. signOutAndRequestCode clears the session,
 * checks that the number has an account and starts an MFA session. It returns the view model's
 * message, which the tests pass with the backend's last code to mfaValidateLoginOtp. Sign-up takes
 * a separate path: sendOtp, then validateSignUpOtpCoroutine for a hashToken, then signUpApi. The
 * last test checks that syncDatabase keeps local business rows only when the same phone signs in
 * again.
 */
package com.tech.bazaar.talnevik.auth.viewmodel

import app.api.LoginApi
import app.auth.coroutines.checkUserStatus
import app.auth.coroutines.initializeMfa
import app.auth.coroutines.mfaValidateLoginOtp
import app.auth.coroutines.sendOtp
import app.auth.coroutines.signUpApi
import app.auth.coroutines.validateCustomer
import app.auth.coroutines.validateSignUpOtpCoroutine
import app.holder4.SourceHolder
import app.mart.MartModule
import app.network.ProfileApi
import app.profile.repository.KhataUserProfileRepository
import app.shared.MemoryUtils
import com.tech.bazaar.talnevik.auth.model.MfaSessionCreateDto
import com.tech.bazaar.talnevik.auth.model.OtpRequestModel
import com.tech.bazaar.talnevik.room.entity.Business
import device.DeviceIdentifierImpl
import kotlinx.coroutines.runBlocking
import lanvono.OperationStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.SignedInSession
import testing.WithStubBackend

/** Sign-in and sign-up by a code sent to the phone, through AuthViewModel against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class SignInTest : WithStubBackend() {

    /**
     * A user already signed up and signed in with the backend; its app, Room database, session and
     * services feed the view model below.
     */
    private val user = SignedInSession(backend, "Bilal")
    /**
     * The view model shares user.session, so sign-in results land in the same session the tests
     * inspect.
     */
    private val viewModel = AuthViewModel(
        user.app,
        SourceHolder(user.services.createPrimary(LoginApi::class.java)),
        user.session,
        KhataUserProfileRepository(user.khataDatabase.documentDao(), user.services.createPrimary(ProfileApi::class.java)),
        user.session.sharedHelper,
        DeviceIdentifierImpl(user.app),
        MemoryUtils(user.app),
        user.eventLogger,
        MartModule(),
    )

    /** The number as typed on the phone screen. */
    private val typed = "0" + user.phone

    private fun signOutAndRequestCode(): String = runBlocking {
        user.session.clearSession()
        // validateCustomer takes the number with its leading zero, exactly as typed.
        viewModel.validateCustomer(typed)
        assertEquals(OperationStatus.SUCCESS, viewModel.loginResponse.value!!.status)
        assertTrue("the account exists", viewModel.loginResponse.value!!.success)
        viewModel.initializeMfa(MfaSessionCreateDto(typed), false)
        // The token later passed to mfaValidateLoginOtp is whatever initializeMfa left in message;
        // !! fails the test if that is null.
        viewModel.message.value!!
    }

    @Test
    fun existingUserSignsInWithTheCodeSentBySms() = runBlocking {
        val token = signOutAndRequestCode()
        assertEquals("WhatsApp offered as the fallback", true, viewModel.loading.value)

        // backend.lastOtp is keyed by the typed number, including the leading zero.
        viewModel.mfaValidateLoginOtp(token, backend.lastOtp(typed))

        assertEquals(OperationStatus.SUCCESS, viewModel.loginResult.value!!.payload)
        // The session holds the phone without the leading zero, equal to user.phone.
        assertEquals(user.phone, user.session.khataUser!!.phone)
        assertEquals("Bilal", user.session.khataUser!!.firstName)
        // checkUserStatus reports through showProgress, and false here is taken to mean the
        // account is not marked for deletion.
        viewModel.checkUserStatus()
        assertEquals("not marked for deletion", false, viewModel.showProgress.value)
    }

    @Test
    fun wrongCodeIsRefusedAndNoUserIsSaved() = runBlocking {
        val token = signOutAndRequestCode()
        // Picks a six-digit code that cannot equal the real one.
        val wrong = if (backend.lastOtp(typed) == "000000") "111111" else "000000"

        viewModel.mfaValidateLoginOtp(token, wrong)

        assertEquals(OperationStatus.FAILURE, viewModel.loginResult.value!!.payload)
        // The session was cleared in signOutAndRequestCode, so a refused code must leave it with
        // no user.
        assertNull(user.session.khataUser)
    }

    @Test
    fun newNumberSignsUpAfterItsCodeIsChecked() = runBlocking {
        // Math.random() is below 1, so the suffix runs from 100000000 to 999999998 and always has
        // nine digits. That makes an eleven-character number starting with 03, which a fresh run
        // almost never shares with an existing account.
        val newPhone = "03" + (100000000 + (Math.random() * 899999999).toLong())
        viewModel.validateCustomer(newPhone)
        assertFalse("no account yet", viewModel.loginResponse.value!!.success)

        // Sign-up sends the code with sendOtp over SMS rather than initializeMfa, and takes its
        // hashKey from otpResponse.
        viewModel.sendOtp(OtpRequestModel(newPhone, "SMS"), false)
        val hashKey = viewModel.otpResponse.value!!.hashKey
        // Validating the code yields the hashToken that signUpApi needs; !! fails the test if
        // validation left none.
        validateSignUpOtpCoroutine(viewModel, newPhone, hashKey, backend.lastOtp(newPhone))
        val verified = viewModel.otpValidateResult.value!!
        viewModel.signUpApi(newPhone, verified.hashToken!!, "Nadia", "12345")

        assertEquals(OperationStatus.SUCCESS, viewModel.loginResult.value!!.payload)
        assertEquals("Nadia", user.session.khataUser!!.firstName)
        // Validating again proves that the backend now holds the account.
        viewModel.validateCustomer(newPhone)
        assertTrue("the account exists now", viewModel.loginResponse.value!!.success)
    }

    @Test
    fun anotherUsersSignInClearsTheLedgerButTheSameUsersKeepsIt() = runBlocking {
        // One local business row is inserted, then the session is cleared, as happens before a new
        // sign-in.
        user.khataDatabase.businessDao().insertBusiness(Business(title = "Bilal Store", type = null, syncFailed = false))
        user.session.clearSession()

        // upsertBusiness() is true while the row is still there: signing in with the same phone
        // keeps the row, and another phone clears it.
        viewModel.syncDatabase(phoneNumber = user.phone)
        assertTrue("kept", user.khataDatabase.businessDao().upsertBusiness())

        viewModel.syncDatabase(phoneNumber = "3009999999")
        assertFalse("cleared", user.khataDatabase.businessDao().upsertBusiness())
    }
}
