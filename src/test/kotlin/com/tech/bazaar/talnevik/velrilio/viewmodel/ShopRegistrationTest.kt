package com.tech.bazaar.talnevik.velrilio.viewmodel

import app.network.ProfileApi
import com.tech.bazaar.talnevik.velrilio.model.CreateStoreRequestModel
import com.tech.bazaar.talnevik.velrilio.model.ShopAddress
import com.tech.bazaar.talnevik.velrilio.model.UserModel
import holder.ModelHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.SignedInSession
import velrilio.store.createStoreSuspend
import velrilio.store.storeExistSuspend
import testing.WithStubBackend

/** Registering the user's shop on the marketplace through VelrilioViewModel against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ShopRegistrationTest : WithStubBackend() {

    private val user = SignedInSession(backend, "Asif")
    private val viewModel = VelrilioViewModel(
        user.app, ModelHolder(user.services.createPrimary(ProfileApi::class.java)), user.session, user.eventLogger
    )

    @Test
    fun shopIsRegisteredAndThenKnownToExist() = runBlocking {
        viewModel.storeExistSuspend()
        assertFalse(user.session.isStoreExist)

        viewModel.createStoreSuspend(
            CreateStoreRequestModel(
                "Asif General Store", "Asif", user.phone, "GROCERY", UserModel(user.session.khataUser!!.userId),
                ShopAddress("Main Bazaar", 31.52, 74.35, "Lahore"),
            )
        )

        assertEquals(201, viewModel.responseCode.value)
        assertTrue(user.session.isStoreExist)
        assertEquals(201, user.session.userPreferences.getInt("createStoreResponse", 0))
        user.session.isStoreExist = false
        viewModel.storeExistSuspend()
        assertTrue("read back from the backend", user.session.isStoreExist)
    }
}
