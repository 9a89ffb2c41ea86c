/*
 * Plays a Lottie animation from a raw resource, loading the composition and driving its progress
 * here so callers pass only a resource id; by default it loops endlessly at 2.5 times normal
 * speed.
 */
package app.feedback

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.theme2.AppDimens
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun LottieAnimation(
    resId: Int,
    iterations: Int = Int.MAX_VALUE,
    speed: Float = 2.5f,
    modifier: Modifier = Modifier.size(AppDimens.iconSize)
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(
        resId
    ))

    val progress by animateLottieCompositionAsState(
        composition,
        isPlaying = true,
        restartOnPlay = false,
        clipSpec = null,
        speed = speed,
        iterations = iterations
    )

    // Resolves to the library overload that takes a composition and progress; until loading
    // finishes the composition is null.
    LottieAnimation(
        composition = composition,
        progress = progress,
        modifier = modifier
    )
}
