/*
 * Loads the bundle networks through PackageNetworkViewModel on the stub backend and checks each
 * telco's status. It then checks that AirtimeSharedViewModel keeps a picked telco. refreshConfig
 * first exposes a ListResult, and the backend's data arrives later. So the test polls, idling the
 * main looper each time, until a DataResult shows up or ten seconds pass. Jazz comes back ACTIVE,
 * while Ufone and Telenor come back TEMPORARILY_DOWN.
 */
package com.tech.bazaar.airtime.ui.load.packages.viewmodel

import airtime.api.AirtimeService
import airtime.repository.AirtimeLocalSourceImpl
import airtime.repository.AirtimeRepositoryImpl
import app.airtime.prefs.AirtimePreferences
import app.airtime.usecase.AirtimeUseCaseImpl
import app.model.enums.Telco
import app.model.enums.TelcoStatus
import app.platform.CollectionUtils
import com.google.gson.Gson
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import compose.runtime.ErrorMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import remote.AirtimeRemoteSourceImpl
import result2.ApiResult
import testing.SignedInSession
import testing.WithStubBackend

/** The bundle network step: placeholders, then the backend's telcos (one without bundles shown as down); the pick is kept. */
@RunWith(RobolectricTestRunner::class)
class PackageNetworkViewModelTest : WithStubBackend() {

    @Test
    fun networksLoadAndThePickIsKept() {
        val shop = SignedInSession(backend, "Kamran")
        val airtimeService = shop.services.createSecondary(AirtimeService::class.java)
        val remote = AirtimeRepositoryImpl(AirtimeLocalSourceImpl(shop.session.userPreferences, Gson()), AirtimeRemoteSourceImpl(airtimeService))
        val model = PackageNetworkViewModel(shop.app, AirtimeUseCaseImpl(remote, ErrorMapper(Gson())))

        model.refreshConfig()
        assertTrue(model.telcoConfigState.value is ApiResult.ListResult)
        // The loop stops after 10 000 ms, and the asserts below then run on whatever state is
        // current.
        val deadline = System.currentTimeMillis() + 10_000
        while (model.telcoConfigState.value !is ApiResult.DataResult && System.currentTimeMillis() < deadline) {
            // The short sleep gives background work time to progress, and idleMainLooper runs
            // whatever it has posted to the main thread.
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        val telcos = model.telcoConfigState.value.data!!.associateBy { it.telcoId }
        assertEquals(TelcoStatus.ACTIVE, telcos[Telco.JAZZ]!!.status)
        assertEquals(TelcoStatus.TEMPORARILY_DOWN, telcos[Telco.UFONE]!!.status)
        assertEquals(TelcoStatus.TEMPORARILY_DOWN, telcos[Telco.TELENOR]!!.status)

        // After onDataResult and a looper idle, the state is back to Loading.
        model.onDataResult()
        ShadowLooper.idleMainLooper()
        assertTrue(model.telcoConfigState.value is ApiResult.Loading)

        val shared = AirtimeSharedViewModel(AirtimePreferences(shop.app, CollectionUtils()), shop.eventLogger)
        // A null pick is passed first, then a non-null pick replaces it in both telcoConfigState
        // and packageDetails.
        shared.updateTelcoConfig(null)
        shared.updateTelcoConfig(telcos[Telco.JAZZ])
        assertEquals(Telco.JAZZ, shared.telcoConfigState.value!!.telcoId)
        assertEquals(Telco.JAZZ, shared.airtimeSharedHelper.packageDetails!!.telcoId)
    }
}
