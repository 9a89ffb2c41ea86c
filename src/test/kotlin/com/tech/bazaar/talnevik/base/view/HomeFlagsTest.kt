package com.tech.bazaar.talnevik.base.view

import adjust.AdjustProvider
import analytics.AnalyticsImpl
import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.analytics.EventLogger
import app.analytics.EventTracker
import app.analytics4.AnalyticsTracker
import app.clock.TrueTimeClock
import app.events.ContextHolder
import app.platform.CollectionUtils
import app.prefs.KhataSessionManager
import com.google.firebase.firestore.FirebaseFirestore
import com.squareup.moshi.Moshi
import com.tech.bazaar.common.model.UserConfig
import com.tech.bazaar.talnevik.room.database.KhataDatabase
import com.tech.bazaar.talnevik.room.database.LanvonoDatabase
import firebase.FirebaseHelper
import firestore.FirestoreHelper
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import network.StubBackend
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import preferences.UserPreferences
import testing.FakeAndroidKeyStore
import util.bundle.CellularNetwork

/** The feature switches the main activity re-reads on every resume: Firestore's flags turn the tabs' module configs on. */
@RunWith(RobolectricTestRunner::class)
class HomeFlagsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend = StubBackend(3600)

    init {
        FakeAndroidKeyStore.setup()
    }

    private val prefs = UserPreferences(app, CollectionUtils())
    private val session = KhataSessionManager(
        app, prefs, Room.inMemoryDatabaseBuilder(app, KhataDatabase::class.java).build(),
        Room.inMemoryDatabaseBuilder(app, LanvonoDatabase::class.java).build(), merger.ContextHolder(app), Moshi.Builder().build()
    )
    private val events = EventLogger(AnalyticsTracker(EventTracker(app, EventBus.getDefault(), session,
        AnalyticsImpl(TrueTimeClock(app), FirebaseHelper(app), ContextHolder(app), AdjustProvider(app), CellularNetwork(app)))))
    private val model = HomeViewModel(app, events, session)

    @After
    fun stop() = backend.stop()

    @Test
    fun firestoreFlagsSwitchOnTheShopAndWalletModules() {
        prefs.userConfigs = mapOf("FINTECH_AIRTIME_BANNER" to UserConfig(true), "KHATA_MART" to UserConfig(false))
        val read = CountDownLatch(1)
        FirestoreHelper(FirebaseFirestore.getInstance()).getFlags { flags -> model.updateFlags(flags); read.countDown() }
        repeat(100) { if (read.count > 0) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }
        assertTrue(read.await(1, TimeUnit.SECONDS))

        val configs = prefs.userConfigs
        assertEquals(true, configs["KHATA_MART"]?.enabled)
        assertEquals(true, configs["FINTECH"]?.enabled)
        // a switch the flags don't name stays as the backend set it
        assertEquals(true, configs["FINTECH_AIRTIME_BANNER"]?.enabled)
    }

    @Test
    fun onlyOnOffValuesAreSwitches() {
        model.updateFlags(mapOf("WALLET" to false, "NOTE" to "text", "LIMIT" to 5L))
        assertEquals(false, prefs.userConfigs["WALLET"]?.enabled)
        assertTrue("NOTE" !in prefs.userConfigs && "LIMIT" !in prefs.userConfigs)
    }
}
