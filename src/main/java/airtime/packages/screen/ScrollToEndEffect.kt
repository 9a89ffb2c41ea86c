package airtime.packages.screen

import androidx.compose.animation.core.spring
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import kotlinx.coroutines.delay

suspend fun ScrollToEndEffect(scrollState: ScrollState) {
    // The distance is read after this 200 ms wait, so it uses the maxValue current at that moment.
    delay(200)
    // Scrolls by the remaining distance to reach the end
    scrollState.animateScrollBy(
        value = (scrollState.maxValue - scrollState.value).toFloat(),
        animationSpec = spring()
    )
}
