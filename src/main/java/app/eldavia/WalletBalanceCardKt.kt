/*
 * Draws a bordered, rounded wallet card with a coin icon, the available balance as a whole number,
 * and a description line. The whole card is one click target that calls onClick without a ripple.
 * Colors and sizes come from the shared ColorPalette and AppDimens, and only the surface color is
 * passed in.
 */
package app.eldavia

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.wallet.domain.entity.base.UserWallet
import app.theme2.AppDimens
import app.theme2.ColorPalette
import device.FormatUtils

@Composable
fun WalletBalanceCard(
    userWallet: UserWallet,
    modifier: Modifier,
    color: Color,
    onClick: () -> Unit
) {

    // Kept across recompositions so the click target keeps the same interaction source.
    val interactionSource = remember { MutableInteractionSource() }
    // A null indication means a tap shows no ripple or press highlight.
    val clickableModifier = modifier.clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = (remember(onClick) { { onClick() } })
    )
    // A fixed one-dp outline that is drawn in every surface color.
    val cardBorder = BorderStroke(1.dp, ColorPalette.paletteColor9)

    Surface (
        modifier = clickableModifier,
        shape = RoundedCornerShape(AppDimens.spacingMedium),
        color = color,
        border = cardBorder,
        elevation = 0.dp
    ) {
        // Icon and text columns are spread apart, and the row is centered horizontally inside the
        // card padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth(Alignment.CenterHorizontally)
                .wrapContentHeight()
                .padding(horizontal = AppDimens.spacingLarge, vertical = AppDimens.spacingMedium),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Column(
                modifier = Modifier.wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Fixed-size coin icon. Its content description is hardcoded rather than taken
                // from resources.
                Image(
                    painter = painterResource(R.drawable.ic_bazaar_coin),
                    contentDescription = "bazaar coin add",
                    modifier = Modifier.size(AppDimens.iconSize)
                )


            }

            // Coin balance and description
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(horizontal = AppDimens.spacingMedium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A missing balance shows as 0.
                val available = userWallet.availableBalance ?: 0.0
                // toInt drops the fraction toward zero, so 1234.9 becomes 1234 before locale
                // formatting adds grouping.
                val formatWalletAmount = FormatUtils.formatNumberWithDefaultLocale(available.toInt())
                Text(
                    text = formatWalletAmount,
                    style = MaterialTheme.typography.h5,
                    color = ColorPalette.paletteColor17)

                // Static caption under the amount, styled smaller and in a muted palette color.
                Text(text = stringResource(R.string.wallet_coins_description),
                    style = MaterialTheme.typography.subtitle2,
                    color = ColorPalette.paletteColor6)

            }
        }
    }

}
