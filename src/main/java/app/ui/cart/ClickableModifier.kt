/*
 * Adds a click handler that shows no press feedback. It keeps one interaction source for the
 * composition and rebuilds the wrapped handler only when a new onClick is passed.
 */
package app.ui.cart

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

// Clickable without a ripple indication
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = remember(onClick) { ActionWrapper(onClick) }
    )
}
