/*
 * Drives the sign-in screens of a freshly started app. RunningApp is built with signIn = false and
 * runs against the backend from WithStubBackend. Each test clicks views, then idles the main
 * looper until the nav controller reaches the expected destination. sendNumber is the shared first
 * step: it types the number, waits for the code step to hold a hashKey, and then each test types a
 * code taken from backend.lastOtp. signInToAnAccountPendingDeletion builds on sendNumber and
 * returns the reactivation dialog plus a GET helper carrying the signed-up user's token, which the
 * last two tests use to read the backend's deletion status after answering the dialog.
 */
package com.tech.bazaar.talnevik.auth.view

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.dialog2.BazaarDialogFragment
import app.khata.language.LanguageOption
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.auth.view.login.LoginPasswordFragment
import com.tech.bazaar.talnevik.auth.view.login.LoginPhoneFragment
import com.tech.bazaar.talnevik.auth.view.otp.LoginEnterOTPFragment
import com.tech.bazaar.talnevik.auth.view.signup.SignInEnterDetailsFragment
import com.tech.bazaar.talnevik.locale.view.AppKiZabanBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.RunningApp
import testing.WithStubBackend
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Signing in from a fresh install, as the user does it on the phone, code and language screens. */
@RunWith(RobolectricTestRunner::class)
class SignInScreensTest : WithStubBackend() {
    /**
     * JUnit makes a new test-class object for every test method, so each test gets its own app.
     * The app is not started here: each test or sendNumber calls start, and signIn = false makes
     * the phone login the first screen.
     */
    private val run = RunningApp(backend, signIn = false)

    /** Idles the main looper with its clock moving (delays end) until [done] holds, or about twenty seconds pass. */
    private fun until(done: () -> Boolean) = (1..4).any {
        // Each of the four rounds gives idleUntil a condition that first advances the looper clock
        // by 200 ms, so posted delays such as countdowns fire, and then checks done. any stops at
        // the first round that succeeds. If all rounds fail, also prints the current destination
        // label and the visible texts, so a failing assertTrue comes with context.
        run.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); done() }
    }.also { if (!it) println("SignInScreensTest: still at " + run.nav.currentDestination?.label + " " + run.texts()) }

    @Test
    fun languagePickedOnTheLoginScreenIsKeptAndShown() {
        run.start()
        val login = run.top() as LoginPhoneFragment
        // The message argument is the full list of visible texts, shown only when the check fails.
        assertTrue(run.texts().toString(), "Send code" in run.texts())
        // The footer text opens the language sheet; after a single idle the sheet must already be
        // the current destination.
        login.binding.footerText.performClick()
        run.idle()
        assertEquals(R.id.appKiZabanBottomSheet, run.nav.currentDestination?.id)
        val sheet = run.top() as AppKiZabanBottomSheet
        // The fourth radio option is expected to map to LanguageOption.URDU and to pop the sheet
        // back to the phone step.
        sheet.binding.radioOption4.performClick()
        run.idleUntil { run.nav.currentDestination?.id == R.id.loginPhoneFragment }
        assertEquals(LanguageOption.URDU, run.session.selectedLocale)
        // The login reference taken before the sheet opened is read again, so this passes only if
        // that same fragment instance now shows the new language label.
        assertEquals(run.activity.getString(R.string.urdu), login.binding.footerText.text.toString())
    }

    /** Types the number on the phone step and sends it; returns the code step once it holds the backend's key. */
    private fun sendNumber(): LoginEnterOTPFragment {
        run.start()
        val login = run.top() as LoginPhoneFragment
        // The leading zero is typed by hand; elsewhere run.phone is compared with the last ten
        // digits of the saved phone.
        login.binding.phoneNumberInput.setText("0" + run.phone)
        // A click on titleText submits the number; the wait below covers the backend round trip
        // before the code step opens.
        login.binding.titleText.performClick()
        assertTrue(until { run.nav.currentDestination?.id == R.id.loginEnterOTPFragment })
        val otp = run.top() as LoginEnterOTPFragment
        // The code step gets its hashKey only after the backend answers, so this returns only once
        // the key is non-empty and callers never type a code into a step without one.
        assertTrue(until { otp.hashKey.isNotEmpty() })
        return otp
    }

    @Test
    fun existingUserSignsInWithTheCodeResentByWhatsAppAfterAWrongOneIsRefused() {
        // The account is created first so the phone step finds an existing user; runBlocking is
        // needed because signUp suspends.
        runBlocking { run.signUp("Asif", "12345") }
        val otp = sendNumber()
        // isExistingUser reaches the code step as a navigation argument derived from the backend's
        // answer for the number.
        assertEquals(true, run.nav.currentBackStackEntry?.arguments?.getBoolean("isExistingUser"))
        val code = backend.lastOtp("0" + run.phone)
        // Picks a code that can never equal the real one: 111111 if the real code happens to be
        // 000000, otherwise 000000.
        otp.binding.otpView.text = if (code == "000000") "111111" else "000000"
        // A refused code is detected by the resend link becoming visible; the next two checks
        // confirm the user stayed on the code step and no logged-in user was saved.
        assertTrue(run.idleUntil { otp.binding.textViewResendOTP.visibility == View.VISIBLE })
        assertEquals(R.id.loginEnterOTPFragment, run.nav.currentDestination?.id)
        // Comparing with == true makes a null user count as not logged in.
        assertEquals(false, run.session.khataUser?.isUserLoggedIn == true)

        // the code again, by WhatsApp this time
        otp.binding.textViewResendOTP.performClick()
        run.idle()
        assertEquals(R.id.resendOtpMediumSelectionBottomSheet, run.nav.currentDestination?.id)
        // The WhatsApp option is looked up by id on whichever fragment is on top, which is the
        // resend bottom sheet opened just before.
        run.top().requireView().findViewById<View>(R.id.textViewWhatsApp).performClick()
        // The resend has finished when the sheet has closed back to the code step and its
        // countdown timer is showing again.
        assertTrue(run.idleUntil { run.nav.currentDestination?.id == R.id.loginEnterOTPFragment && otp.binding.textViewOTPTimer.visibility == View.VISIBLE })
        // The expected subtitle is built from the same string resources the screen uses, with the
        // WhatsApp code name filled in.
        assertEquals(run.activity.getString(R.string.otp_title, run.activity.getString(R.string.whatsapp_code)), otp.binding.subtitleText.binding.textViewTitle.text.toString())

        // The code read before the resend is typed as is, without calling lastOtp again, so this
        // passes only if the backend still accepts it after the WhatsApp resend.
        otp.binding.otpView.text = code
        assertTrue(until { run.nav.currentDestination?.id == R.id.mainFragment })
        // Only the last ten digits of the saved phone are compared, so any prefix in its stored
        // form does not matter.
        assertEquals(run.phone, run.session.khataUser?.phone?.takeLast(10))
        assertTrue(run.session.khataUser!!.refreshToken.isNotEmpty())
    }

    @Test
    fun newNumberSignsUpWithItsCodeAndNameAndGetsItsFirstBusiness() {
        // There is no signUp here, so the number is new to the backend and the right code leads to
        // the details step instead of the main screen.
        val otp = sendNumber()
        otp.binding.otpView.text = backend.lastOtp("0" + run.phone)
        assertTrue(until { run.nav.currentDestination?.id == R.id.signInEnterDetailsFragment })
        val details = run.top() as SignInEnterDetailsFragment
        details.binding.editTextUserName.setText("Bilal")
        details.binding.loginButton.performClick()
        // Once the name is sent, Room must end up with exactly one active business, and that
        // business must have received an externalId.
        assertTrue(until { run.nav.currentDestination?.id == R.id.mainFragment })
        assertEquals("Bilal", run.session.khataUser?.firstName)
        val businesses = runBlocking { run.db.businessDao().getActiveBusinesses() }
        assertEquals(1, businesses.size)
        assertTrue(businesses[0].externalId != null)
    }

    @Test
    fun existingUserSignsInWithPassword() {
        runBlocking { run.signUp("Asif", "24680") }
        run.start()
        (run.top() as LoginPhoneFragment).binding.phoneNumberInput.setText("0" + run.phone)
        // The password step is reached by navigating straight to its destination id rather than
        // through a view on the phone step.
        run.nav.navigate(R.id.loginPasswordFragment)
        run.idle()
        val password = run.top() as LoginPasswordFragment
        password.binding.passwordText.text = "24680"
        password.binding.loginButton.performClick()
        assertTrue(until { run.nav.currentDestination?.id == R.id.mainFragment })
        assertEquals(run.phone, run.session.khataUser?.phone?.takeLast(10))
    }

    /** Signs up, asks the backend to delete the account (as step two of deleting it does), signs in again by code and returns the question the code step asks, with a call to the backend as that user. */
    private fun signInToAnAccountPendingDeletion(): Pair<BazaarDialogFragment, (String) -> String> {
        // signUp returns the login whose token authorizes the direct backend calls below.
        val login = runBlocking { run.signUp("Asif", "12345") }
        // call sends GET when body is null and otherwise POSTs a JSON body, always with the user's
        // bearer token. execute blocks, use closes the response, and the result is the body as a
        // string.
        fun call(path: String, body: String? = null) = OkHttpClient().newCall(
            Request.Builder().url(backend.url + path).header("Authorization", "Bearer " + login.token)
                .method(if (body == null) "GET" else "POST", body?.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { it.body!!.string() }
        // Asks for deletion; after this the backend reports the account as PENDING until it is
        // reactivated.
        call("v1/profile/delete", """{"reason":"Closing the shop"}""")

        val otp = sendNumber()
        otp.binding.otpView.text = backend.lastOtp("0" + run.phone)
        // Instead of navigating, the code step shows a BazaarDialogFragment in its parent fragment
        // manager. The wait ends as soon as one appears, and single then requires that there is
        // exactly one.
        assertTrue(until { otp.parentFragmentManager.fragments.any { it is BazaarDialogFragment } })
        val ask = otp.parentFragmentManager.fragments.filterIsInstance<BazaarDialogFragment>().single()
        assertEquals("Kia aap apna account bahaal karna chahte hain?", ask.binding.messageText.text.toString())
        // The returned lambda exposes only GET, which is all the callers need for the status
        // checks.
        return ask to { path -> call(path) }
    }

    @Test
    fun ownerOfAnAccountPendingDeletionReactivatesItWhenSigningIn() {
        val (ask, call) = signInToAnAccountPendingDeletion()
        // Yes must both finish the sign-in and clear the request, which the backend then reports
        // as NOT_REQUESTED.
        ask.binding.positiveButton.performClick()

        assertTrue(until { run.nav.currentDestination?.id == R.id.mainFragment })
        assertTrue("NOT_REQUESTED" in call("v1/profile/delete/status"))
    }

    @Test
    fun declinedReactivationEndsTheSignInAndTheAccountStaysPendingDeletion() {
        val (ask, call) = signInToAnAccountPendingDeletion()
        // No must return to the phone step with no saved user, and the backend must still report
        // the deletion as PENDING.
        ask.binding.negativeButton.performClick()

        assertTrue(until { run.nav.currentDestination?.id == R.id.loginPhoneFragment })
        assertEquals(null, run.session.khataUser)
        assertTrue("PENDING" in call("v1/profile/delete/status"))
    }
}
