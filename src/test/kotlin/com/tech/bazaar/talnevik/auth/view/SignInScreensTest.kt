package com.tech.bazaar.talnevik.auth.view

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.khata.language.LanguageOption
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.auth.view.login.LoginPhoneFragment
import com.tech.bazaar.talnevik.auth.view.otp.LoginEnterOTPFragment
import com.tech.bazaar.talnevik.locale.view.AppKiZabanBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.RunningApp
import testing.WithStubBackend

/** Signing in from a fresh install, as the user does it on the phone, code and language screens. */
@RunWith(RobolectricTestRunner::class)
class SignInScreensTest : WithStubBackend() {
    private val run = RunningApp(backend, signIn = false)

    private fun screen(): Fragment {
        val host = run.activity.supportFragmentManager.findFragmentById(R.id.fragmentNavigation) as NavHostFragment
        return host.childFragmentManager.fragments.last()
    }

    @Test
    fun languagePickedOnTheLoginScreenIsKeptAndShown() {
        run.start()
        val login = screen() as LoginPhoneFragment
        assertTrue(run.texts().toString(), "Send code" in run.texts())
        login.binding.footerText.performClick()
        run.idle()
        assertEquals(R.id.appKiZabanBottomSheet, run.nav.currentDestination?.id)
        val sheet = screen() as AppKiZabanBottomSheet
        sheet.binding.radioOption4.performClick()
        run.idleUntil { run.nav.currentDestination?.id == R.id.loginPhoneFragment }
        assertEquals(LanguageOption.URDU, run.session.selectedLocale)
        assertEquals(run.activity.getString(R.string.urdu), login.binding.footerText.text.toString())
    }

    /** Types the number on the phone step and sends it; returns the code step once it holds the backend's key. */
    private fun sendNumber(): LoginEnterOTPFragment {
        run.start()
        val login = screen() as LoginPhoneFragment
        login.binding.phoneNumberInput.setText("0" + run.phone)
        login.binding.titleText.performClick()
        assertTrue(run.idleUntil { run.nav.currentDestination?.id == R.id.loginEnterOTPFragment })
        val otp = screen() as LoginEnterOTPFragment
        assertTrue(run.idleUntil { otp.hashKey.isNotEmpty() })
        return otp
    }

    @Test
    fun existingUserSignsInWithTheSmsCodeAfterAWrongOneIsRefused() {
        runBlocking { run.signUp("Asif", "12345") }
        val otp = sendNumber()
        assertEquals(true, run.nav.currentBackStackEntry?.arguments?.getBoolean("isExistingUser"))
        val code = backend.lastOtp("0" + run.phone)
        otp.binding.otpView.text = if (code == "000000") "111111" else "000000"
        assertTrue(run.idleUntil { otp.binding.textViewResendOTP.visibility == View.VISIBLE })
        assertEquals(R.id.loginEnterOTPFragment, run.nav.currentDestination?.id)
        assertEquals(false, run.session.khataUser?.isUserLoggedIn == true)

        otp.binding.otpView.text = code
        assertTrue(run.idleUntil { run.nav.currentDestination?.id == R.id.mainFragment })
        assertEquals(run.phone, run.session.khataUser?.phone?.takeLast(10))
        assertTrue(run.session.khataUser!!.refreshToken.isNotEmpty())
    }
}
