/*
 * Carries separate modifiers for a headline's outer and inner containers.
 */
package airtime.theme

import androidx.compose.ui.Modifier

data class HeadlineStyle(
    val outerContainerModifier : Modifier,
    val innerContainerModifier : Modifier,
)
