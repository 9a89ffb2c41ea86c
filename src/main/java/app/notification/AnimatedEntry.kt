package app.notification

import androidx.compose.animation.EnterTransition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The permission screen's entry animation: [content] slides in from [initialOffsetX], or plays
 * [enter] when one is given, once when it first enters the composition ([AnimatedVisibility]).
 */
@Composable
fun AnimatedEntry(
    initialOffsetX: Int = -300,
    enter: EnterTransition? = null,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    if (enter == null) AnimatedVisibility(Unit, initialOffsetX, modifier = modifier) { content() }
    else AnimatedVisibility(Unit, enter = enter, modifier = modifier) { content() }
}
