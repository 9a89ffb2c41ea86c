/*
 * Tests HomeViewModel.updateFlags, which merges a map of feature flags into
 * UserPreferences.userConfigs, using a view model built on an in-memory session and preferences.
 * The first test fetches flags through FirestoreHelper, pumps the main looper until the callback
 * has applied them, and checks the resulting module configs. The second test passes a map directly
 * to check that only Boolean values become configs.
 */
package com.tech.bazaar.talnevik.base.view

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.platform.CollectionUtils
import com.google.firebase.firestore.FirebaseFirestore
import com.tech.bazaar.common.model.UserConfig
import firestore.FirestoreHelper
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import network.StubBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import preferences.UserPreferences
import testing.FakeAndroidKeyStore
import testing.appEventLogger
import testing.memorySession

/** The feature switches the main activity re-reads on every resume: Firestore's flags turn the tabs' module configs on. */
@RunWith(RobolectricTestRunner::class)
class HomeFlagsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The backend runs for the length of each test and is shut down after it by stop.
     */
    private val backend = StubBackend(3600)

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the fake key
     * store is in place before prefs and the session below are built.
     */
    init {
        FakeAndroidKeyStore.setup()
    }

    private val prefs = UserPreferences(app, CollectionUtils())
    private val session = memorySession(app, prefs)
    private val events = appEventLogger(app, session)
    private val model = HomeViewModel(app, events, session)

    @After
    fun stop() = backend.stop()

    @Test
    fun firestoreFlagsSwitchOnTheShopAndWalletModules() {
        // Starts from known configs, banner on and mart off, so the test can see the flags switch
        // the mart on while leaving the banner alone.
        prefs.userConfigs = mapOf("FINTECH_AIRTIME_BANNER" to UserConfig(true), "KHATA_MART" to UserConfig(false))
        val read = CountDownLatch(1)
        FirestoreHelper(FirebaseFirestore.getInstance()).getFlags { flags -> model.updateFlags(flags); read.countDown() }
        // Up to 100 rounds of idling the main looper and sleeping 50 ms, skipped once the callback
        // has counted down; await then fails the test if it never did.
        repeat(100) { if (read.count > 0) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }
        assertTrue(read.await(1, TimeUnit.SECONDS))

        val configs = prefs.userConfigs
        assertEquals(true, configs["KHATA_MART"]?.enabled)
        // FINTECH was not among the starting configs, so the flags must add it as enabled.
        assertEquals(true, configs["FINTECH"]?.enabled)
        // a switch the flags don't name stays as the backend set it
        assertEquals(true, configs["FINTECH_AIRTIME_BANNER"]?.enabled)
    }

    @Test
    fun onlyOnOffValuesAreSwitches() {
        // Only the Boolean value becomes a config; the String and Long values are skipped.
        model.updateFlags(mapOf("WALLET" to false, "NOTE" to "text", "LIMIT" to 5L))
        assertEquals(false, prefs.userConfigs["WALLET"]?.enabled)
        assertTrue("NOTE" !in prefs.userConfigs && "LIMIT" !in prefs.userConfigs)
    }
}
