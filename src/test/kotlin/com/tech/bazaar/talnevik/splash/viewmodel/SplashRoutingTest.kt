/*
 * Checks where SplashViewModel sends the user. Each check builds a fresh model, calls gotoNextPage
 * and reads the destination id and the loginBazaarUser flag from its navigation event. State is
 * changed between calls on the shared preferences and in-memory session, so each call sees what
 * came before it.
 */
package com.tech.bazaar.talnevik.splash.viewmodel

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.firestore.config.FirestoreConfigFetcher
import app.platform.CollectionUtils
import com.google.firebase.firestore.FirebaseFirestore
import com.tech.bazaar.talnevik.R
import lanvono.BazaarLanvonoUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences.UserPreferences
import testing.FakeAndroidKeyStore
import testing.memorySession

/** Where the splash sends the user: phone login on a fresh install, else by the session's state. */
@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * The init block runs among the property initializers in declaration order, so the fake key
     * store exists before the preferences and session below are built.
     */
    init {
        FakeAndroidKeyStore.setup()
    }

    private val prefs = UserPreferences(app, CollectionUtils())
    private val session = memorySession(app, prefs)

    private fun firstScreen(): Pair<Int, Boolean> {
        val model = SplashViewModel(app, FirestoreConfigFetcher(FirebaseFirestore.getInstance()), session, null, prefs, null)
        model.gotoNextPage()
        val (destination, arguments) = model.navigationEvent.value!!
        return destination to arguments!!.getBoolean("loginBazaarUser")
    }

    @Test
    fun freshInstallGoesToPhoneLogin() {
        assertEquals(R.id.action_splashFragment_to_loginPhoneFragment to false, firstScreen())
        // a user without a profile counts as migrated: nothing of an older install to move
        assertTrue(session.isMigrated)
    }

    @Test
    fun signedInSessionGoesToTheTabsBehindItsPinAndToSignUpDetailsUntilDone() {
        // A logged-in user with no PIN goes straight to the tabs.
        session.saveKhataUser(BazaarLanvonoUser(userId = "u1", phone = "03001234567", token = "t").apply { isUserLoggedIn = true })
        assertEquals(R.id.action_splashFragment_to_homeFragment to false, firstScreen())

        prefs.userPin = "1234"
        assertEquals(R.id.action_splashFragment_to_pin_lock_graph to false, firstScreen())

        // With auth unfinished, sign-up details come before the PIN and pass true as the flag.
        session.isAuthCompleted = false
        assertEquals(R.id.action_splashFragment_to_signInEnterDetailsFragment to true, firstScreen())
    }
}
