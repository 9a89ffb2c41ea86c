/*
 * Tests HomeViewModel.resolve, which maps a khata-app link plus the current destination to a
 * destination id and its arguments. The view model is built with an in-memory session. The resolve
 * helper here observes the returned LiveData, idles the main looper once and takes the emitted
 * pair, so the LiveData must emit during that single idle.
 */
package com.tech.bazaar.talnevik.base.view

import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.platform.CollectionUtils
import com.tech.bazaar.talnevik.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences.UserPreferences
import testing.FakeAndroidKeyStore
import testing.appEventLogger
import testing.memorySession

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun homeViewModel(): HomeViewModel {
        FakeAndroidKeyStore.setup()
        val session = memorySession(app, UserPreferences(app, CollectionUtils()))
        return HomeViewModel(app, appEventLogger(app, session), session)
    }

    private fun resolve(model: HomeViewModel, link: String, current: Int?): Pair<Int, Bundle> {
        var result: Pair<Int, Bundle>? = null
        model.resolve(Uri.parse(link), current).observeForever { result = it }
        shadowOf(Looper.getMainLooper()).idle()
        // !! fails the test if nothing was emitted during the idle.
        return result!!
    }

    @Test
    fun cashInLinkOpensTheCashbookTabOfTheMainScreen() {
        val model = homeViewModel()
        val (destination, args) = resolve(model, "khata-app://cashbook-cash-in?source=sms", R.id.splashFragment)
        assertEquals(R.id.mainFragment, destination)
        // Tab index 1 and the cashbook_in key together select the cash-in view on the main screen.
        assertEquals(1, args.getInt("view_pager_position"))
        assertEquals("cashbook_in", args.getString("cashbook_deeplink"))
        // the tab choice also goes to a main screen that is already open
        assertEquals(1, model.resultBundleLiveData.value?.getInt("view_pager_position"))
    }

    @Test
    fun linksToTheOpenMainScreenOrUnknownHostsDoNotNavigate() {
        val model = homeViewModel()
        // A destination of 0 means no navigation: either the link targets the main screen while it
        // is already current, or the host is unknown. The collection link still navigates from the
        // main screen.
        assertEquals(0, resolve(model, "khata-app://khata", R.id.mainFragment).first)
        assertEquals(0, resolve(model, "khata-app://no-such-page", R.id.mainFragment).first)
        assertEquals(R.id.collectionFragment, resolve(model, "khata-app://collection", R.id.mainFragment).first)
    }
}
