/*
 * Signs a fresh user up against the test backend and stores their tokens, then builds
 * ConfigRepository over the profile API, a session manager and the preferences. The app config is
 * fetched first and the user's feature flags second. The test then checks where each one is kept:
 * the app config in the session's khata config, and the features both in the returned result and
 * in the preferences. The session manager is given two database objects that are never opened, so
 * any database use by this path would throw.
 */
package app.config

import android.app.Application
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.test.core.app.ApplicationProvider
import app.api.LoginApi
import app.encryption.Result
import app.network.ProfileApi
import app.platform.CollectionUtils
import app.prefs.KhataSessionManager
import com.tech.bazaar.talnevik.room.database.KhataDatabase
import com.tech.bazaar.talnevik.room.database.LanvonoDatabase
import kotlinx.coroutines.runBlocking
import merger.ContextHolder
import network.RetrofitModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences.UserPreferences
import testing.FakeAndroidKeyStore
import testing.MemoryTokenStore
import testing.WithStubBackend
import testing.appServices
import testing.newPhone
import testing.goOnline
import testing.openAccount

/** Remote config and feature flags, fetched for a signed-in user from the stand-in backend and kept for the other screens. */
@RunWith(RobolectricTestRunner::class)
class ConfigRepositoryTest : WithStubBackend() {
    // The config path never opens the databases (their generated code is not in the build yet).
    private fun unopenedDatabase() = object : KhataDatabase() {
        // Each DAO getter and the open helper throw through error(), so any call into the database
        // fails the test at once instead of touching storage.
        override fun khataDao() = error("unused")
        override fun cashbookDao() = error("unused")
        override fun businessDao() = error("unused")
        override fun khataTransactionDao() = error("unused")
        override fun documentDao() = error("unused")
        override fun createOpenHelper(config: DatabaseConfiguration) = error("unused")
        // The invalidation tracker and clearAllTables are the only members that return normally.
        override fun createInvalidationTracker() = InvalidationTracker(this)
        override fun clearAllTables() = Unit
    }

    /**
     * The second database gets the same treatment for its single DAO.
     */
    private fun unopenedLanvonoDatabase() = object : LanvonoDatabase() {
        override fun reportDao() = error("unused")
        override fun createOpenHelper(config: DatabaseConfiguration) = error("unused")
        override fun createInvalidationTracker() = InvalidationTracker(this)
        override fun clearAllTables() = Unit
    }

    @Test
    fun configAndFeaturesFetchedAreStoredAndReadBack() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        goOnline(context)
        // The key store setup comes before UserPreferences is created here.
        FakeAndroidKeyStore.setup()
        // Pointing baseUrl at the backend's URL makes every service built from these preferences
        // talk to it.
        val preferences = UserPreferences(context, CollectionUtils()).apply { baseUrl = backend.url }
        val tokens = MemoryTokenStore()
        val services = appServices(context, preferences, tokens)
        val session = KhataSessionManager(
            context, preferences,
            unopenedDatabase(), unopenedLanvonoDatabase(),
            ContextHolder(context), RetrofitModule().provideMoshi()
        )
        // signed in as a new user, as the config is fetched after sign-up
        val phone = newPhone()
        // openAccount registers the fresh phone number and returns the login, whose tokens the
        // calls below use.
        val login = openAccount(services.createPrimary(LoginApi::class.java), backend, phone, "Ali", "12345")
        // Only the access and refresh tokens are kept, and the middle argument is left empty.
        tokens.saveTokens(login.token, "", login.refreshToken)

        // The repository reads from the profile API and writes its results into both the session
        // and the preferences.
        val repository = ConfigRepository(services.createPrimary(ProfileApi::class.java), session, preferences)
        val config = repository.getAppConfig()
        val features = repository.getUserConfig()

        assertTrue(config is Result.Success)
        // The helpline number is read back through the session, so this proves the app config was
        // stored there and not only returned.
        assertEquals("0000000000", session.loadKhataConfig().appConfigDto?.industrialHelplineNumber)
        assertEquals(true, (features as Result.Success).data["KHATA_MART"]?.enabled)
        // The same KHATA_MART flag read from the preferences shows the features were also saved
        // for other screens.
        assertEquals(true, preferences.userConfigs["KHATA_MART"]?.enabled)
        // The multi-login flag comes back as the string "false", not as a Boolean.
        assertEquals("false", repository.getMultiLoginDTO().flag)
    }
}
