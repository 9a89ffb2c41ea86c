package allavex.ui

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.tech.bazaar.billpayment.domain.entity.allavex.TalvaVelDetail
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The biller list of a bill category: one row a provider, a tap hands that provider on. */
@RunWith(RobolectricTestRunner::class)
class AllaVexListTest {

    private fun nodesOf(content: @Composable () -> Unit): List<SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        ShadowLooper.idleMainLooper()
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        return (root.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }

    private fun List<SemanticsNode>.texts() = flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    private fun provider(id: String, name: String) =
        TalvaVelDetail(id, name, "C$id", "ELECTRICITY", "Reference no", 14, "", "", 1.0, "FIXED", 10.0)

    @Test
    fun providersShowByNameAndATapHandsOnThatProvider() {
        val tapped = mutableListOf<String>()
        val nodes = nodesOf {
            AllaVexList(false, false, listOf(provider("1", "LESCO"), provider("2", "IESCO"))) { tapped += it.id }
        }
        assertEquals(listOf("LESCO", "IESCO"), nodes.texts())
        nodes.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }.forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        assertEquals(listOf("1", "2"), tapped)
    }

    @Test
    fun emptyCategoryShowsNoProviderRows() {
        assertEquals(emptyList<String>(), nodesOf { AllaVexList(false, true, listOf(provider("1", "LESCO"))) {} }.texts())
    }
}
