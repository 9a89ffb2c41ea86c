/*
 * Builds the top-up stack over a signed-in session against the stub backend and checks what the
 * wallet-start event offers. One TopUpStateStore is shared: the facade reads it through
 * TopUpViewStateImpl, so a zone set on the store before the event runs changes which methods come
 * back. Each test calls isShowTopUpOption before reading getOptions. A second store opened over
 * the same app afterwards still holds four option details.
 */
package app.topup.config

import app.platform.CollectionUtils
import app.topup.api.TopUpApi
import app.topup.state.TopUpViewStateImpl
import com.google.gson.Gson
import compose.runtime.ErrorMapper
import kotlinx.coroutines.runBlocking
import app.topup.state.TopUpStateStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.PaymentMethod
import testing.SignedInSession
import topup.TopUpFacade
import topup.TopUpRemoteSourceImpl
import testing.WithStubBackend

/** The top-up methods offered when the wallet starts, from the stand-in backend's wallet config and zone. */
@RunWith(RobolectricTestRunner::class)
class TopUpConfigEventImplTest : WithStubBackend() {

    private val user = SignedInSession(backend, "Saima")
    private val store = TopUpStateStore(user.app, CollectionUtils())
    private val facade = TopUpFacade(TopUpRemoteSourceImpl(user.services.createSecondary(TopUpApi::class.java)), TopUpViewStateImpl(store))
    private val config = TopUpConfigOptionUseCaseImpl(facade, ErrorMapper(Gson()))
    /**
     * Both use cases share the one facade, so they see the same store and the same remote source.
     */
    private val event = TopUpConfigEventImpl(config, TopUpAvailabilityUseCaseImpl(facade, ErrorMapper(Gson())))

    @Test
    fun configuredMethodsAreOfferedWithTheirLimits() = runBlocking {
        // Set before the event runs; the second test leaves the zone unset, and TEZ_CASH then
        // drops out of the list.
        store.updateZoneId("ZONE-1")

        assertEquals(true, event.isShowTopUpOption())

        // associateBy keeps the order the options came in, so keys.toList() checks that order; two
        // options with the same payment method would collapse into one key.
        val options = config.getOptions()!!.associateBy { it.paymentMethod }
        assertEquals(listOf(PaymentMethod.TEZ_CASH, PaymentMethod.BAZAAR, PaymentMethod.EASY_PAISA, PaymentMethod.JAZZ_CASH), options.keys.toList())
        assertTrue(options.getValue(PaymentMethod.TEZ_CASH).isAvailable)
        assertEquals(100.0, options.getValue(PaymentMethod.TEZ_CASH).minTopUp, 0.0)
        assertEquals(20000.0, options.getValue(PaymentMethod.BAZAAR).maxTopUp, 0.0)
        assertTrue(options.getValue(PaymentMethod.EASY_PAISA).isComingSoon)
        // kept for the next start
        assertEquals(4, TopUpStateStore(user.app, CollectionUtils()).topUpOption!!.details.size)
    }

    @Test
    fun withoutAZoneTezCashIsNotOffered() = runBlocking {
        assertEquals(true, event.isShowTopUpOption())

        assertEquals(listOf(PaymentMethod.BAZAAR, PaymentMethod.EASY_PAISA, PaymentMethod.JAZZ_CASH), config.getOptions()!!.map { it.paymentMethod })
    }
}
