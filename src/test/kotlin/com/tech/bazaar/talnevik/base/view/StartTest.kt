package com.tech.bazaar.talnevik.base.view

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import lanvono.BazaarLanvonoUser
import com.tech.bazaar.talnevik.AppApplication
import com.tech.bazaar.talnevik.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The program as Android starts it: the launcher activity, its DI and nav host, and the first screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /** Starts the launcher activity (with the intent's deep link, if any) and returns the screen it shows. */
    private fun start(intent: Intent? = null): Int {
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        repeat(3) { shadowOf(Looper.getMainLooper()).idle() }
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentNavigation) as NavHostFragment
        println("StartTest: at " + activity.resources.getResourceEntryName(host.navController.currentDestination!!.id))
        return host.navController.currentDestination!!.id
    }

    /** Signs in through the app's own session (the one its DI hands every screen); without a refresh token the app logs out. */
    private fun signIn() = (app as AppApplication).analyticsInitializer.sessionManager.saveKhataUser(BazaarLanvonoUser(userId = "u1", phone = "03001234567", token = "t").apply { isUserLoggedIn = true; refreshToken = "r" })

    @Test
    fun freshInstallOpensPhoneLogin() {
        assertEquals(R.id.loginPhoneFragment, start())
    }

    @Test
    fun signedInSessionOpensTheTabs() {
        signIn()
        assertEquals(R.id.mainFragment, start())
    }

    @Test
    fun deepLinkOpensItsScreen() {
        signIn()
        assertEquals(R.id.collectionFragment, start(Intent(Intent.ACTION_VIEW, Uri.parse("khata-app://collection"))))
    }
}
