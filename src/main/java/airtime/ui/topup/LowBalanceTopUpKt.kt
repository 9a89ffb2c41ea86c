/*
 * Shows a tappable low-balance banner that states a coin count and asks the user to load more, and
 * logs a screen_visited event through the shared view model's tracker. The event records the
 * screen type, whether the banner is shown and the balance read from sharedViewModel.coinBalance.
 * The banner fades and resizes in and out with AnimatedVisibility, driven by
 * showBannerLowBalanceTopUp, and a tap on its padded inner area calls onClick.
 */
package airtime.ui.topup

import lanvono.BaseEvent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.talnevik.R
import app.theme2.AppDimens
import app.theme2.ColorPalette
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.dp

@Composable
fun LowBalanceTopUp(
    showBannerLowBalanceTopUp: Boolean=false,
    coins:Int,
    screenType:String,
    sharedViewModel: AirtimeSharedViewModel,
    onClick: () -> Unit,
){
    // This is read during composition, and the effect captures the value from the composition that
    // launched it. Because only screenType keys the effect, a later balance change does not log
    // again. The banner text shows the coins parameter, not this value.
    val availableCoins=sharedViewModel.coinBalance.value
    // This runs in an effect, so it fires once when the banner enters composition or the screen
    // type changes, even when the banner is hidden.
    LaunchedEffect(screenType) {
        sharedViewModel.appEvent.tracker.track(
            BaseEvent(
                params = hashMapOf(
                    "screenType" to screenType,
                    "showBannerLowBalanceTopUp" to showBannerLowBalanceTopUp,
                    "availableCoins" to availableCoins
                ),
                event = "screen_visited"
            )
        )
    }

    // With the default enter and exit transitions, toggling the flag animates the card in and out
    // instead of swapping it instantly.
    AnimatedVisibility(
        visible = showBannerLowBalanceTopUp
    ) {
        // Modifier order sets the layers. The background is applied before the padding, so
        // paletteColor18 fills the outer padding band, while the Card's own paletteColor5 fill and
        // border are drawn inside it. Clickable follows the padding, so only the inner region
        // reacts to taps.
        Card(
            modifier = Modifier
                .background(
                    color = ColorPalette.paletteColor18,
                    shape = RoundedCornerShape(AppDimens.cornerRadius)
                )
                .fillMaxWidth()
                .padding(horizontal = AppDimens.spacingXXLarge, vertical = AppDimens.spacingLarge)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // No ripple or pressed state is shown, because indication is null and the
                    // interaction source is a remembered one that nothing else observes.
                    onClick()
                },
            backgroundColor = ColorPalette.paletteColor5,
            border = BorderStroke(1.dp, ColorPalette.cardBorder),
        ) {
            Row(
                modifier = Modifier.padding(horizontal = AppDimens.spacingXLarge, vertical = AppDimens.spacingLarge),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With an empty contentDescription, accessibility services get no label for the
                // wallet icon.
                Image(
                    painter = painterResource(id = R.drawable.load_wallet_icon),
                    contentDescription = "",
                    modifier = Modifier.padding(end = AppDimens.spacingMedium)
                )
                val textStyle = MaterialTheme.typography.subtitle1
                val colorText1 = ColorPalette.paletteColor17
                // Each fragment carries its own spaces. With coins = 5 it reads "Apke pas sirf 5
                // coins hain. Abhi coins Sydeto se load karein.", with only the middle span
                // bold and recoloured.
                val annotatedText = buildAnnotatedString {
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Normal)) {
                        append("Apke pas sirf ")
                    }
                    withStyle(style = SpanStyle(color = ColorPalette.paletteColor20, fontWeight = FontWeight.Bold)) {
                        append("$coins coins ")
                    }
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Normal)) {
                        append("hain. Abhi coins Sydeto se load karein.")
                    }
                }

                // The text-level colour applies wherever a span sets none, so only the coins
                // fragment shows paletteColor20. The subtitle1 style supplies the size and other
                // attributes.
                Text(
                    text = annotatedText,
                    color=colorText1,
                    style = textStyle
                )
            }
        }
    }
}
