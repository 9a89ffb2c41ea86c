/*
 * Attaches a suspending pointer-input handler to a modifier chain. Each function builds a
 * PointerInputFilter from the current density and view configuration, then launches the block
 * against it in a composition effect. The filter itself is returned as the modifier. The two
 * functions differ only in how many keys restart the effect.
 */
package app.session

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.NoInspectorInfo

/**
 * A shared pointer event with no changes, built from an empty list.
 */
val defaultContext = PointerEvent(emptyList())

fun Modifier.composePointerInput(
    key: Any?,
    block: suspend PointerInputScope.() -> Unit,
): Modifier = composed(NoInspectorInfo) {
    val density = LocalDensity.current
    val viewConfiguration = LocalViewConfiguration.current
    // The filter is rebuilt only when density changes, so a new view configuration alone keeps the
    // old filter.
    val filter = remember(density) {
        PointerInputFilter(viewConfiguration, density)
    }
    // Changing the filter or the key cancels the running block and starts it again.
    LaunchedEffect(filter, key) {
        SuspendingPointerInputJob(filter, block)
    }
    filter
}

fun Modifier.composePointerInputKeyed(
    key1: Any?,
    key2: Any?,
    block: suspend PointerInputScope.() -> Unit,
): Modifier = composed(NoInspectorInfo) {
    val density = LocalDensity.current
    val viewConfiguration = LocalViewConfiguration.current
    val filter = remember(density) {
        PointerInputFilter(viewConfiguration, density)
    }
    LaunchedEffect(filter, key1, key2) {
        SuspendingPointerInputJob(filter, block)
    }
    filter
}
