/*
 * Shows a centered onboarding screen: an illustration, a spacer, a centered headline message, and
 * a second icon beneath it that keeps bouncing. The column fills the screen inside horizontal
 * padding from AppDimens. It carries the "onboarding" test tag so UI tests can find it. The bounce
 * comes from an infinite transition that keeps running for as long as this composable stays in
 * composition. The animated offset feeds only the last image's modifier.
 */
package app.ui.components2

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.tech.bazaar.talnevik.R
import app.theme2.AppDimens
import app.theme2.ColorPalette

@Composable
internal fun OnboardingContent() {
    // Center arrangement and horizontal centering keep the whole group in the middle of the
    // screen, whatever the screen height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = AppDimens.screenPadding)
            .testTag("onboarding"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both painters are resolved up front from drawable resources; the second one is drawn
        // only by the bouncing Image at the bottom.
        val imageCoin = painterResource(R.drawable.ic_mobile_load_onboarding)
        val imageDown = painterResource(R.drawable.ic_down_airtime)
        Image(
            painter = imageCoin,
            contentDescription = "image coin",
            contentScale = ContentScale.Inside
        )
        Spacer(modifier = Modifier.height(AppDimens.spacerHeight))
        Text(
            text = stringResource(R.string.airtime_onboarding_text),
            color = ColorPalette.onboardingText,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall
        )

        // The down icon bounces vertically between 0.dp and 10.dp
        val infiniteTransition = rememberInfiniteTransition()
        // Each leg of the tween lasts 500 ms and Reverse plays it back, so one full down-and-up
        // cycle takes 1000 ms. The Dp converter lets the transition animate a Dp directly. Reading
        // offsetY through the delegate makes this composable pick up each frame's new value.
        val offsetY by infiniteTransition.animateValue(
            initialValue = 0.dp,
            targetValue = 10.dp,
            typeConverter = Dp.VectorConverter,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 500, delayMillis = 0, easing = LinearOutSlowInEasing),
                repeatMode = RepeatMode.Reverse
            )
        )
        // The offset is applied after the top padding and only moves where the icon is drawn.
        // Because of this, the bounce never pushes the text or the other items in the column.
        Image(
            painter = imageDown,
            contentDescription = "down icon",
            modifier = Modifier
                .padding(top = AppDimens.iconTopPadding)
                .offset(x = 0.dp, y = offsetY)
        )
    }
}
