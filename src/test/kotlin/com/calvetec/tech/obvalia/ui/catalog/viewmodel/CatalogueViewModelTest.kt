/*
 * Drives the catalogue view model through its real search and address-saving collaborators and
 * reads the UI state it ends in. Each test calls load, which builds fresh prefs and a fresh model,
 * requests the catalogue for one address and drains the main looper before returning. In these
 * tests the shared CatalogueApi answers a Karachi address with a Success holding two categories,
 * and a Multan address with an Error whose code is 404.
 */
package com.calvetec.tech.obvalia.ui.catalog.viewmodel

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.address.Address
import app.address.AddressRepositoryImpl
import app.domain.usecase.UpdateAddressUseCaseImpl
import app.platform.CollectionUtils
import app.prefs2.CartPrefs
import com.google.gson.Gson
import compose.runtime.ErrorMapper
import mart.api.CatalogueApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import search.repo.SearchDataSource
import search.repo.SearchRepositoryImpl
import testing.FakeAndroidKeyStore
import testing.shopAnalytics

@RunWith(RobolectricTestRunner::class)
class CatalogueViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val api = CatalogueApi()
    private val errors = ErrorMapper(Gson())

    private fun load(address: Address): Pair<CatalogueViewModel, CartPrefs> {
        // Runs first on every path, before CartPrefs is constructed on the next line.
        FakeAndroidKeyStore.setup()
        val prefs = CartPrefs(app, CollectionUtils())
        val model = CatalogueViewModel(
            app, SearchRepositoryImpl(SearchDataSource(api, errors)),
            UpdateAddressUseCaseImpl(AddressRepositoryImpl(prefs, api, errors)), shopAnalytics(app, prefs),
        )
        model.getCatalogue(address)
        // Idling the main looper runs any work getCatalogue posted there, so uiState has settled
        // when the caller reads it.
        shadowOf(Looper.getMainLooper()).idle()
        return model to prefs
    }

    @Test
    fun browseTheCategoriesOfTheShopsCity() {
        val address = Address("a1", "Main road", 24.8, 67.0, "Karachi", "z1", "c1", "t1", "u1")
        val (model, prefs) = load(address)

        val categories = (model.uiState.value as CatalogueUiState.Success).categories
        assertEquals(listOf("Daal", "Chawal"), categories.map { it.title })
        // A second repository over the same prefs reads the address back, which shows that loading
        // the catalogue also saved it.
        assertEquals(address, AddressRepositoryImpl(prefs, api, errors).getAddress())
    }

    @Test
    fun cityWithoutShopGivesTheError() {
        val (model, _) = load(Address("a2", "Far road", 30.0, 70.0, "Multan", "z9", "c9", "t9", "u9"))

        // The cast fails the test with a ClassCastException if the state is anything other than
        // Error.
        assertEquals(404, (model.uiState.value as CatalogueUiState.Error).code)
    }
}
