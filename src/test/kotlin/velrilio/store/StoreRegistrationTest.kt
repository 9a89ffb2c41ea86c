/*
 * Builds a VelrilioViewModel from the parts of a SignedInSession made over backend, with a
 * ModelHolder wrapping a ProfileApi from its services. It calls the view model's suspend methods
 * directly inside runBlocking: a store check, a store creation, then a second check. After each
 * call it reads the session flags, the saved preference and the values recorded from the success
 * LiveData.
 */
package velrilio.store

import app.network.ProfileApi
import com.tech.bazaar.talnevik.velrilio.model.CreateStoreRequestModel
import com.tech.bazaar.talnevik.velrilio.model.ShopAddress
import com.tech.bazaar.talnevik.velrilio.model.UserModel
import com.tech.bazaar.talnevik.velrilio.viewmodel.VelrilioViewModel
import holder.ModelHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.SignedInSession
import testing.WithStubBackend

/** The shop registered from the onboarding screen: no store at first, then created, then the onboarding sees it. */
@RunWith(RobolectricTestRunner::class)
class StoreRegistrationTest : WithStubBackend() {

    private val shop = SignedInSession(backend, "Rashid")
    private val viewModel = VelrilioViewModel(
        shop.app, ModelHolder(shop.services.createPrimary(ProfileApi::class.java)), shop.session, shop.eventLogger
    )

    @Test
    fun registeredStoreIsSeenByTheOnboarding() = runBlocking {
        val seen = mutableListOf<Boolean?>()
        // observeForever needs no lifecycle owner, so each value the observer is given is
        // recorded.
        viewModel.success.observeForever { seen.add(it) }

        viewModel.storeExistSuspend()
        assertFalse(shop.session.isStoreExist)

        val user = shop.session.khataUser!!
        // The signed-in user's phone and id go into the request. The !! fails the test if the
        // session has no user.
        viewModel.createStoreSuspend(
            CreateStoreRequestModel("Rashid Store", "Rashid", user.phone, "Kiryana", UserModel(user.userId), ShopAddress("Main Road", 31.5, 74.3, "Lahore"))
        )
        assertEquals(201, viewModel.responseCode.value)
        assertTrue(shop.session.userPreferences.getBoolean("isStoreExist", false))

        // Emptied so only the values from the second check are compared.
        seen.clear()
        viewModel.storeExistSuspend()
        // the onboarding's button turns to ordering on true; the state is then reset
        assertEquals(listOf<Boolean?>(true, false), seen)
        assertTrue(shop.session.isStoreExist)
    }
}
