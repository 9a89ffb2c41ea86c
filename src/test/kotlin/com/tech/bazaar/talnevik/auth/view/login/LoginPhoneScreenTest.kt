/*
 * Starts HomeActivity by hand, without RunningApp, after pointing the injected preference store's
 * base URLs at this test's backend. It then types a number the backend does not know on the phone
 * step and checks that the code step opens in sign-up mode. The preference changes have to happen
 * before buildActivity, because the network client reads them only once.
 */
package com.tech.bazaar.talnevik.auth.view.login

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent
import app.di.BaseAppApplication
import androidx.test.core.app.ApplicationProvider
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.base.view.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.WithStubBackend
import testing.goOnline

@RunWith(RobolectricTestRunner::class)
class LoginPhoneScreenTest : WithStubBackend() {
    @Test
    fun aPhoneNumberSendsTheCodeAndOpensTheCodeStep() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        goOnline(app)
        // the app's preferences, read once by the injected network client: point them at the stand-in backend
        val component = (app as BaseAppApplication).generatedComponent() as AppComponent
        component.preferenceStoreProvider.get().apply {
            baseUrl = backend.url
            fintechBaseUrl = backend.url
        }
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Idles several times so the work posted during start-up, including the first navigation,
        // has run before the nav host is read.
        repeat(3) { shadowOf(Looper.getMainLooper()).idle() }
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentNavigation) as NavHostFragment
        // a signed-out start opens the phone step
        val screen = host.childFragmentManager.primaryNavigationFragment as LoginPhoneFragment
        screen.binding.phoneNumberInput.setText("03001234567")
        screen.binding.titleText.performClick()
        // Twenty idles with 100 ms real sleeps, about two seconds in all, give the backend reply
        // time to arrive and be handled on the main looper.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        // the backend does not know the number: the code step opens as a sign-up
        assertEquals(R.id.loginEnterOTPFragment, host.navController.currentDestination?.id)
        // get returns the raw argument, so a missing argument comes back as null and fails this
        // check against false.
        assertEquals(false, host.navController.currentBackStackEntry?.arguments?.get("isExistingUser"))
    }
}
