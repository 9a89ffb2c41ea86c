package app.topup.local

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.platform.CollectionUtils
import app.topup.api.TopUpApi
import app.topup.state.TopUpViewStateImpl
import app.topup.state.TopUpStateStore
import network.RetrofitModule
import okhttp3.OkHttpClient
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.FakeAndroidKeyStore
import topup.TopUpFacade
import topup.TopUpRemoteSourceImpl

/** The cash top-up intro is shown until the shop goes through it once; the next visits start on the load screen. */
@RunWith(RobolectricTestRunner::class)
class TopUpLocalRepositoryImplTest {
    private val app: Application = ApplicationProvider.getApplicationContext<Application>().also { FakeAndroidKeyStore.setup() }
    private val api = RetrofitModule().provideRetrofit("http://127.0.0.1:9/", OkHttpClient()).create(TopUpApi::class.java)

    // each visit of the top-up flow reads the flags afresh from the preferences
    private fun repository() =
        TopUpLocalRepositoryImpl(TopUpFacade(TopUpRemoteSourceImpl(api), TopUpViewStateImpl(TopUpStateStore(app, CollectionUtils()))))

    @Test
    fun cashIntroIsShownOnlyUntilItIsDone() {
        assertFalse(repository().isAvailable())
        // the plain top-up intro's flag is a different one
        repository().onOnboardingClicked()
        assertFalse(repository().isAvailable())

        repository().trackError()
        assertTrue(repository().isAvailable())
    }
}
