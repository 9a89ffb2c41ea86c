package app.wallet2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.platform.CollectionUtils
import app.wallet.storage.WalletPreferences
import app.walletapi.WalletService
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import compose.runtime.ErrorMapper
import kotlinx.coroutines.runBlocking
import lanvono.BazaarLanvonoUser
import network.RetrofitModule
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remote.WalletDataSourceImpl
import result.ApiResult
import testing.FakeAndroidKeyStore
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class WalletUseCaseImplTest {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val created = mutableListOf<String>()
    private var walletFound = true
    private lateinit var app: Application
    private lateinit var useCase: WalletUseCaseImpl

    @Before
    fun setUp() {
        FakeAndroidKeyStore.setup()
        server.createContext("/v1/wallet") { exchange ->
            val (code, body) = when {
                exchange.requestMethod == "POST" -> {
                    created += exchange.requestBody.reader().readText()
                    200 to """{"body":{"customerId":"U1","availableBalance":0.0,"walletNumber":"W1"}}"""
                }
                walletFound && exchange.requestURI.path == "/v1/wallet/U1" -> 200 to """{"body":{"customerId":"U1","availableBalance":750.0,"walletNumber":"W1"}}"""
                else -> 404 to """{"code":4004,"message":"No wallet"}"""
            }
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        app = ApplicationProvider.getApplicationContext()
        val api = RetrofitModule().provideRetrofit("http://127.0.0.1:${server.address.port}/", OkHttpClient())
            .create(WalletService::class.java)
        val preferences = WalletPreferences(app, CollectionUtils())
        preferences.user = BazaarLanvonoUser(userId = "U1")
        useCase = WalletUseCaseImpl(WalletDataSourceImpl(api, preferences), ErrorMapper(Gson()))
    }

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun firstOpenCreatesTheWalletAndKeepsItsBalance() = runBlocking {
        val result = useCase.createOrFetchWallet()

        assertEquals(750.0, result.data!!.availableBalance, 0.0)
        assertEquals(listOf("""{"userId":"U1"}"""), created)
        assertEquals(750.0, WalletPreferences(app, CollectionUtils()).wallet!!.availableBalance!!, 0.0)
        // a wallet already kept is only fetched again
        useCase.createOrFetchWallet()
        assertEquals(1, created.size)
    }

    @Test
    fun missingWalletGivesTheServerMessage() = runBlocking {
        useCase.createOrFetchWallet()
        walletFound = false

        val result = useCase.fetchWalletDetails()

        assertTrue(result is ApiResult.Error)
        assertEquals("No wallet", result.message)
        assertEquals(404, result.code)
    }
}
