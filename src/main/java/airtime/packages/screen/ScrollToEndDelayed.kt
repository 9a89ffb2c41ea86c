/*
 * Suspends while a spring animation scrolls by the distance left to maxValue; for example, value
 * 300 with maxValue 800 scrolls by 500.
 */
package airtime.packages.screen

import androidx.compose.animation.core.spring
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy

suspend fun ScrollToEndDelayed(scrollState: ScrollState) {
    scrollState.animateScrollBy(
        value = (scrollState.maxValue - scrollState.value).toFloat(),
        animationSpec = spring()
    )
}
