/*
 * Renders the first delete-account step in a bare ComponentActivity and clicks its button through
 * Compose semantics. The test class subscribes itself to the default EventBus to record event
 * names. It creates the screen's view model ahead of time in its own ViewModelStore and provides
 * that store as LocalViewModelStoreOwner, so the screen gets that instance. After the click it
 * expects the next-screen callback once, and exactly one logged event besides screen visits.
 */
package deleteaccount.ui

import android.app.Application
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.test.core.app.ApplicationProvider
import app.platform.CollectionUtils
import com.tech.bazaar.talnevik.deleteaccount.delete.stepone.viewmodel.DeleteAccountStep1ViewModel
import deletion.DeleteRepository
import lanvono.BaseEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import preferences.UserPreferences
import java.util.concurrent.TimeUnit
import testing.FakeAndroidKeyStore
import testing.shopAnalytics

/** Step one of deleting the account: its button logs the step and opens step two. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountStep1ScreenTest {

    /**
     * Filled by onEvent as EventBus delivers events; null names are kept as they come.
     */
    private val events = mutableListOf<String?>()

    /**
     * EventBus finds this method through the Subscribe annotation once the test registers itself,
     * so it has to stay public.
     */
    @Subscribe
    fun onEvent(event: BaseEvent) {
        events += event.event
    }

    @Test
    fun deleteButtonLogsTheStepAndOpensStepTwo() {
        FakeAndroidKeyStore.setup()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val tracker = shopAnalytics(app, UserPreferences(app, CollectionUtils())).tracker
        // The screen's view model as the app's factory builds it, already in the store the screen reads.
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        // get() runs the initializer now, so the store already holds a DeleteAccountStep1ViewModel
        // when the screen asks for one.
        ViewModelProvider(owner, viewModelFactory { initializer { DeleteAccountStep1ViewModel(DeleteRepository(tracker)) } })
            .get(DeleteAccountStep1ViewModel::class.java)
        var stepTwoOpened = 0
        EventBus.getDefault().register(this)
        // Unregistering in finally removes this subscriber from the default EventBus, which
        // outlives the test, even when a lookup or cast below fails.
        try {
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent {
                CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                    DeleteAccountStep1Screen(onBackPressed = {}, navigateToNextScreen = { stepTwoOpened++ })
                }
            }
            // Idling the main looper lets composition and layout finish, so the semantics tree
            // exists before it is read.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // The casts assume the set content's view sits first under the content frame, with the
            // view root as its first child; a different layout fails here.
            val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
            // Merged semantics put the button's text on the clickable node, so one node carries
            // both the text and the click action.
            val nodes = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            // The button is found by its exact visible text, so changing that string breaks the
            // lookup.
            val button = nodes.first { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "ACCOUNT DELETE KAREIN" }
            }
            // The click action is invoked directly rather than through a touch. If the action is
            // null nothing happens, and the count check below then fails.
            button.config[SemanticsActions.OnClick].action?.invoke()
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        } finally {
            EventBus.getDefault().unregister(this)
        }
        assertEquals(1, stepTwoOpened)
        // screen_visited is filtered out, so exactly one event must remain: any other event, or a
        // second cta event, fails the check.
        assertEquals(listOf("delete_account_step1_cta"), events.filter { it != "screen_visited" })
    }
}
