/*
 * Checks that the main screen's tabs follow the feature switches fetched from the backend. The
 * first launch shows only the ledger and account tabs. The test then waits until the stored user
 * configs mark both KHATA_MART and FINTECH enabled, destroys that activity and starts the app
 * again. The second start must show the mart and wallet tabs between the other two. tabTitles
 * reads the tabs from the current primary navigation fragment, so it must run after run.activity
 * is set and the looper has idled.
 */
package com.tech.bazaar.talnevik.main

import androidx.navigation.fragment.NavHostFragment
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.base.view.HomeActivity
import com.tech.bazaar.talnevik.main.view.fragment.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.RunningApp
import testing.WithStubBackend

/** The feature switches the stand-in backend serves, fetched at start, decide the main tabs the app shows. */
@RunWith(RobolectricTestRunner::class)
class FeatureTabsTest : WithStubBackend() {
    /**
     * Built once per test instance from the backend the base class provides. Its activity is
     * replaced during the test, so helpers read run.activity on every call.
     */
    private val run = RunningApp(backend)

    /**
     * Goes from the activity's nav host to its primary child, whose cast to MainFragment throws if
     * another screen is on top. It reads each tab's text in tab order, and callers compare it with
     * resource strings, so the check holds in any locale.
     */
    private fun tabTitles(): List<String> {
        val host = run.activity.supportFragmentManager.findFragmentById(R.id.fragmentNavigation) as NavHostFragment
        val tabs = (host.childFragmentManager.primaryNavigationFragment as MainFragment).binding.tabLayout
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    @Test
    fun featuresFetchedAtStartShowTheShopAndWalletTabs() {
        // The first activity is built by hand rather than through run.start, so the test keeps its
        // controller and can destroy it later.
        val first = Robolectric.buildActivity(HomeActivity::class.java).setup()
        run.activity = first.get()
        run.idle()
        // nothing known yet: the ledger and the account only
        assertEquals(listOf(R.string.khata, R.string.account).map(run.activity::getString), tabTitles())
        val features = run.component.preferenceStoreProvider.get()
        // Both keys must be present and enabled. If the configs never arrive, idleUntil returns
        // false and the assert fails.
        assertTrue(run.idleUntil { features.userConfigs["KHATA_MART"]?.enabled == true && features.userConfigs["FINTECH"]?.enabled == true })

        // the app opened again shows the switched-on modules
        first.pause().stop().destroy()
        // This start reads the stored switches, so the list grows to four tabs in this order:
        // ledger, mart, wallet, account.
        run.start()
        assertEquals(listOf(R.string.khata, R.string.easy_mart, R.string.wallet_text, R.string.account).map(run.activity::getString), tabTitles())
    }
}
