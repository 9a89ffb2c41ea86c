package app.search

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.tech.bazaar.airtime.ui.city.viewmodel.CityViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.shopAnalytics
import app.analytics.EventLogger
import app.platform.CollectionUtils
import preferences.UserPreferences
import testing.FakeAndroidKeyStore
import java.util.concurrent.TimeUnit

/** The regional bundles' city step: the search narrows the cities, a tap keeps the city and goes back. */
@RunWith(RobolectricTestRunner::class)
class CitySelectionScreenTest {

    @Test
    fun searchNarrowsTheCitiesAndATapKeepsTheCity() {
        FakeAndroidKeyStore.setup()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val cities = CityViewModel(app, EventLogger(shopAnalytics(app, UserPreferences(app, CollectionUtils())).tracker))
        cities.cities.addAll(listOf("Lahore", "Karachi", "Larkana"))
        lateinit var nav: NavHostController
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "packages") {
                composable("packages") {}
                composable("airtime_city_list_screen") { CitySelectionScreen(nav, cities) }
            }
        }
        ShadowLooper.idleMainLooper()
        activity.runOnUiThread { nav.navigate("airtime_city_list_screen") }
        // lets the navigation's cross-fade run to its end
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val owner = (root.getChildAt(0) as ViewRootForTest).semanticsOwner
        fun texts() = owner.getAllSemanticsNodes(mergingEnabled = true)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

        fun searchField() = owner.getAllSemanticsNodes(mergingEnabled = false).firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.SetText) }
        repeat(50) { if (searchField() == null) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        searchField()!!.action?.invoke(AnnotatedString("lar"))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(listOf("Larkana"), texts().filter { it in cities.cities })

        owner.getAllSemanticsNodes(mergingEnabled = true)
            .first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Larkana" } && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action?.invoke()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals("Larkana", cities.selectedCity)
        assertEquals("packages", nav.currentDestination?.route)
    }
}
