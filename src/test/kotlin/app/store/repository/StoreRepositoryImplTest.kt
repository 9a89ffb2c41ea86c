/*
 * Test that creates a store through StoreRepositoryImpl for the signed-in session from
 * WithStubBackend. Each call to repository() builds a new repository over the top-up preferences
 * and the primary KhataMartApi. Reading a saved store back from a fresh instance therefore shows
 * it was persisted. The second test checks that a second create for the same user comes back as a
 * failure with the server's code.
 */
package app.store.repository

import app.platform.CollectionUtils
import com.google.gson.Gson
import compose.runtime.ErrorMapper
import datasource.StoreDataSource
import kotlinx.coroutines.runBlocking
import mart.api.KhataMartApi
import app.topup.state.TopUpStateStore
import network.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.SignedInSession
import testing.WithStubBackend

/** Cash top-up first registers the shop: the store is created for the signed-in user, kept on the device and fetched again. */
@RunWith(RobolectricTestRunner::class)
class StoreRepositoryImplTest : WithStubBackend() {

    /**
     * A signed-in session for one user against this test's backend, whose primary service creates
     * the API.
     */
    private val shop = SignedInSession(backend, "Kamran")
    private val api = shop.services.createPrimary(KhataMartApi::class.java)
    private fun repository() = StoreRepositoryImpl(
        StoreDataSource(TopUpStateStore(shop.app, CollectionUtils()), api), shop.session, ErrorMapper(Gson())
    )

    @Test
    fun storeIsCreatedForTheUserAndKeptOnTheDevice() = runBlocking {
        val repository = repository()
        // Address, city, latitude and longitude of the new store.
        val store = (repository.createStore("Shop 4, Main Bazaar", "Lahore", 31.52, 74.35) as Result.Success).data!!
        // The created store belongs to the session's signed-in user.
        assertEquals(shop.session.khataUser?.userId, store.userId)
        assertEquals("Lahore", store.store.city)

        repository.saveStore(store)
        // a later screen reads it back from the top-up preferences
        assertEquals(store, repository().getCurrentStore())
        // fetchStore on yet another instance returns the created store, with its address, from the
        // backend.
        assertEquals("Shop 4, Main Bazaar", (repository().fetchStore() as Result.Success).data!!.store.address)
    }

    @Test
    fun secondStoreIsRefusedWithTheServersCode() = runBlocking {
        val repository = repository()
        // The first create for this user succeeds and the second is refused.
        repository.createStore("Shop 4, Main Bazaar", "Lahore", 31.52, 74.35)
        val again = repository.createStore("Shop 9, Liberty", "Lahore", 31.51, 74.34)
        assertTrue(again is Result.Failure)
        // The failure carries code 2009 from the server.
        assertEquals(2009, again.code)
    }
}
