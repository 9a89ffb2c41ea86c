package com.tech.bazaar.talnevik.applock

import android.animation.ValueAnimator
import android.app.KeyguardManager
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.applock.base.view.AppLockFragment
import com.tech.bazaar.talnevik.applock.pinlock.view.fragment.EnterPinFragment
import com.tech.bazaar.talnevik.applock.pinlock.view.fragment.OtpFragment
import com.tech.bazaar.talnevik.applock.pinlock.view.fragment.SetPinFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import testing.RunningApp
import testing.WithStubBackend
import java.time.Duration

/** The app lock of a signed-in user: a PIN set from the account tab locks the next start until it is entered. */
@RunWith(RobolectricTestRunner::class)
class AppLockTest : WithStubBackend() {
    private val run = RunningApp(backend)

    /** Starts the app and opens the app lock settings from the account tab. */
    private fun openAppLockFromTheAccountTab(): AppLockFragment {
        run.start()
        run.accountTab().binding.textViewThirdLabel.performClick()
        run.idle()
        return run.top() as AppLockFragment
    }

    /** Idles the main looper with its clock moving, so delays and animations end. */
    private fun until(done: () -> Boolean) = run.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); done() }

    @Test
    fun pinSetFromTheAccountTabAfterAMismatchedConfirmLocksTheNextStartUntilItIsEntered() {
        openAppLockFromTheAccountTab().binding.layoutSecondary.performClick()
        run.idle()
        val setPin = run.top() as SetPinFragment
        setPin.binding.prePinLockView.text = "246813"
        run.idle()
        // a confirm PIN that does not match is refused, nothing saved, and only it is typed again
        setPin.binding.confirmPinLockView.text = "246810"
        run.idle()
        assertTrue(run.activity.getString(R.string.pin_code_not_match) in run.texts())
        assertEquals(null, run.component.preferenceStoreProvider.get().userPin)
        assertEquals("", setPin.binding.confirmPinLockView.text)
        setPin.binding.confirmPinLockView.text = "246813"
        assertTrue(until { run.component.preferenceStoreProvider.get().userPin == "246813" })
        assertTrue(run.activity.getString(R.string.pin_code_set) in run.texts())
        // the success animation's end (its placeholder animation does not run under Robolectric)
        setPin.onAnimationEnd(ValueAnimator())
        assertTrue(until { run.nav.currentDestination?.id == R.id.appLockFragment2 })

        // the app closed and opened again
        run.controller.pause().stop().destroy()
        run.start()
        assertEquals(R.id.enterPinFragment, run.nav.currentDestination?.id)
        val enterPin = run.top() as EnterPinFragment
        enterPin.binding.otpView.text = "135791"
        run.idle()
        assertEquals(R.id.enterPinFragment, run.nav.currentDestination?.id)
        enterPin.binding.otpView.text = "246813"
        assertEquals(View.VISIBLE, enterPin.binding.lottieview.visibility)
        enterPin.onAnimationEnd(ValueAnimator())
        assertTrue(until { run.nav.currentDestination?.id == R.id.mainFragment })
    }

    @Test
    fun forgottenPinIsResetWithTheCodeSentBySmsAndTheUserIsBackOnThePinScreen() {
        run.component.preferenceStoreProvider.get().userPin = "246813"
        run.start()
        val enterPin = run.top() as EnterPinFragment
        enterPin.binding.txtCaption.performClick()
        run.idle()
        assertEquals(R.id.otpFragment, run.nav.currentDestination?.id)
        val otp = run.top() as OtpFragment
        assertTrue(until { otp.otpInput.isNotEmpty() })
        otp.binding.otpView.text = backend.lastOtp(run.phone)
        assertTrue(until { run.nav.currentDestination?.id == R.id.setPinFragment })
        val setPin = run.top() as SetPinFragment
        setPin.binding.prePinLockView.text = "975310"
        run.idle()
        setPin.binding.confirmPinLockView.text = "975310"
        assertTrue(until { run.component.preferenceStoreProvider.get().userPin == "975310" })
        // the success animation's end leads back where the reset began, past the spent code screen
        setPin.onAnimationEnd(ValueAnimator())
        assertTrue(until { run.nav.currentDestination?.id == R.id.enterPinFragment })
    }

    @Test
    fun pinIsDisabledFromTheAppLockSettingsWithTheCurrentPin() {
        run.component.preferenceStoreProvider.get().userPin = "246813"
        run.start()
        (run.top() as EnterPinFragment).binding.otpView.text = "246813"
        (run.top() as EnterPinFragment).onAnimationEnd(ValueAnimator())
        assertTrue(until { run.nav.currentDestination?.id == R.id.mainFragment })
        run.nav.navigate(R.id.action_lanvonoProfileFragment_to_app_lock_graph)
        run.idle()
        (run.top() as AppLockFragment).binding.layoutSecondary.performClick()
        run.idle()
        val enterPin = run.top() as EnterPinFragment
        assertTrue(enterPin.isPinDisableFlow)
        enterPin.binding.otpView.text = "246813"
        enterPin.onAnimationEnd(ValueAnimator())
        assertTrue(until { run.component.preferenceStoreProvider.get().userPin == null })
        assertTrue(until { run.nav.currentDestination?.id == R.id.appLockFragment2 })
    }

    /** Answers the fingerprint prompt the app has open with a matching finger. */
    private fun touchSensor() {
        assertTrue(until { runCatching { ShadowBiometricPrompt.getCurrentPrompt() }.getOrNull() != null })
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        run.idle()
    }

    @Test
    fun fingerprintLockTurnedOnFromTheAccountTabUnlocksTheNextStart() {
        // a phone with a fingerprint sensor, a finger enrolled and a screen lock
        shadowOf(run.app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        Shadow.extract<ShadowBiometricManager>(run.app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        shadowOf(run.app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        val prefs = run.component.preferenceStoreProvider.get()
        openAppLockFromTheAccountTab().binding.layoutPrimary.performClick()
        touchSensor()
        assertTrue(until { prefs.fingerPrintEnabled })

        // the app closed and opened again
        run.controller.pause().stop().destroy()
        run.start()
        assertEquals(R.id.biometricAccessFragment, run.nav.currentDestination?.id)
        touchSensor()
        assertTrue(until { run.nav.currentDestination?.id == R.id.mainFragment })
    }
}
