/*
 * Wraps Compose's AnimatedVisibility so content animates in the first time it is composed. By
 * default it slides in from 300 px to the left over 1500 ms with LinearOutSlowIn easing, and it
 * has no exit transition.
 */
package app.notification

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** Shows [content] for [value], running [enter] once when it first enters the composition. */
@Composable
fun <T> AnimatedVisibility(
    value: T,
    initialOffsetX: Int = -300,
    durationMillis: Int = 1500,
    enter: EnterTransition = slideInHorizontally(
        animationSpec = tween(durationMillis = durationMillis, easing = LinearOutSlowInEasing),
        initialOffsetX = { initialOffsetX }
    ),
    exit: ExitTransition = ExitTransition.None,
    modifier: Modifier = Modifier,
    content: @Composable (T) -> Unit
) {
    // The state starts hidden with a visible target, so the enter transition runs on first
    // composition, and remember keeps that state so recomposition does not replay it.
    val visibleState = remember {
        MutableTransitionState(false).apply { targetState = true }
    }
    androidx.compose.animation.AnimatedVisibility(
        visibleState = visibleState,
        modifier = modifier,
        enter = enter,
        exit = exit
    ) {
        content(value)
    }
}
