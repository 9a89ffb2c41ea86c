/*
 * Tests of KhataSessionManager storage. Each call to session() builds a new manager over the same
 * application preferences and in-memory Room databases, so a value seen by a later instance must
 * have been persisted by an earlier one. The first test saves a user, a business and a base URL
 * and reads them back. It then clears the session and checks what a third instance still holds.
 * The second test checks the Moshi adapter of AdjustAnalyticsProperties in both directions and how
 * it handles a missing field.
 */
package app.prefs

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.platform.CollectionUtils
import com.squareup.moshi.Moshi
import com.tech.bazaar.talnevik.analytics.model.AdjustAnalyticsProperties
import com.tech.bazaar.talnevik.room.database.KhataDatabase
import com.tech.bazaar.talnevik.room.database.LanvonoDatabase
import com.tech.bazaar.talnevik.room.entity.Business
import lanvono.BazaarLanvonoUser
import merger.ContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import java.util.Date
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences.UserPreferences
import testing.FakeAndroidKeyStore

@RunWith(RobolectricTestRunner::class)
class KhataSessionManagerTest {
    /**
     * The application context is shared with UserPreferences, so saved values outlive any single
     * manager instance.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val khataDatabase = Room.inMemoryDatabaseBuilder(app, KhataDatabase::class.java).build()
    private val lanvonoDatabase = Room.inMemoryDatabaseBuilder(app, LanvonoDatabase::class.java).build()

    /**
     * The fake keystore is installed before each test; session() is a function rather than a
     * field, so no manager is built before this runs.
     */
    @Before
    fun keystore() = FakeAndroidKeyStore.setup()

    private fun session() = KhataSessionManager(app, UserPreferences(app, CollectionUtils()), khataDatabase, lanvonoDatabase,
        ContextHolder(app), Moshi.Builder().build())

    @Test
    fun sessionIsReadBackByTheNextInstanceAndEndsOnLogout() {
        val first = session()
        // The user is saved only through the first instance; the second instance must find it on
        // its own.
        first.saveKhataUser(BazaarLanvonoUser(userId = "u1", phone = "03001234567", token = "t"))
        val business = Business("Asif Store", "RETAIL", syncFailed = false)
        // The timestamp is set after construction and is expected back unchanged, to the second.
        business.createdAt = Date(1_700_000_000_000)
        first.saveBusiness(business)
        // The base URL is set on the first instance's sharedHelper and is expected to persist like
        // the user and the business.
        first.sharedHelper.baseUrl = "http://127.0.0.1:8080"

        val second = session()
        assertEquals("03001234567", second.khataUser!!.phone)
        assertEquals("Asif Store", second.business!!.title)
        // Dates are written in the form DateDeserializer reads, so they come back (to the second).
        assertEquals(Date(1_700_000_000_000), second.business!!.createdAt)
        assertEquals("http://127.0.0.1:8080", second.sharedHelper.baseUrl)

        // After clearSession, a fresh instance reads no user and no business.
        second.clearSession()
        val third = session()
        assertNull(third.khataUser)
        assertNull(third.business)
        // The number of the user who logged out stays in the one-time preferences.
        assertEquals("03001234567", third.previousUserPhoneNumber)
    }

    @Test
    fun jsonModelGoesThroughItsGeneratedAdapter() {
        // No reflection factory is added to this Moshi, so the adapter used here comes from the
        // model's generated adapter.
        val adapter = Moshi.Builder().build().adapter(AdjustAnalyticsProperties::class.java)
        val json = """{"userId":"u1","campaignName":"c","trackerToken":"t","adgroup":"a","adid":"d","network":"n","trackerName":"tn","clickLabel":"cl","creative":"cr"}"""
        // A JSON object with all nine fields.
        val model = adapter.fromJson(json)!!
        assertEquals("tn", model.trackerName)
        // Writing the model and reading it back gives an equal model.
        assertEquals(model, adapter.fromJson(adapter.toJson(model)))
        // A missing field is refused rather than left empty.
        assertEquals("Required value 'creative' missing at $", runCatching { adapter.fromJson(json.replace(""","creative":"cr"""", "")) }.exceptionOrNull()!!.message)
    }
}
