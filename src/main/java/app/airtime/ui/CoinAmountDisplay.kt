/*
 * Shows the current coin balance or an amount-limit error in one row, chosen by the
 * LoadAmountValidity passed in. Coin problems show an error icon, a label, a coin icon and the
 * amount. Amount-limit problems show an error icon and a message built from the telco config's
 * minimum or maximum value. Any other status shows the plain balance in palette colour 17.
 */
package app.airtime.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import app.airtime.load.LoadAmountValidity
import app.theme2.AppDimens
import app.theme2.ColorPalette
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig
import com.tech.bazaar.talnevik.R
import device.FormatUtils

@Composable
fun showCoinAmount(
    amount: String,
    config: TelcoConfig? = null,
    coinStatus: LoadAmountValidity,
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(start = AppDimens.startPadding)
        .testTag("coin_status"),
    textStyle: TextStyle
) {
    // Top spacing sits on the outer Box because the caller's modifier goes to the Row, so passing
    // a custom modifier drops the default full width, start padding and coin_status test tag.
    Box(modifier = Modifier.padding(top = AppDimens.spacingSmall)) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            when (coinStatus) {
                // The error icon comes first, then the label and amount, drawn in the text style's
                // own colour.
                LoadAmountValidity.INVALID_COINS -> {
                    showErrorIcon()
                    Text(
                        text = stringResource(R.string.current_coins),
                        style = textStyle
                    )
                    showCoinIcon()
                    Text(
                        text = amount,
                        style = textStyle
                    )
                }

                // When config is left at its null default, formatNumber receives a null minimum
                // value.
                LoadAmountValidity.MIN_AMOUNT -> {
                    showErrorIcon()
                    Text(
                        text = "Rs " + FormatUtils.formatNumber(config?.minValue) + " se kam ka load nahin kar sakte!",
                        style = textStyle
                    )
                }

                // This is the same message as the minimum case, built from config?.maxValue.
                LoadAmountValidity.MAX_AMOUNT -> {
                    showErrorIcon()
                    Text(
                        text = "Rs " + FormatUtils.formatNumber(config?.maxValue) + " se zyada ka load nahin kar sakte!",
                        style = textStyle
                    )
                }
                else -> {
                    Text(
                        text = stringResource(R.string.current_coins),
                        color = ColorPalette.paletteColor17,
                        style = textStyle
                    )
                    showCoinIcon(
                        modifier = Modifier
                            .padding(horizontal = AppDimens.spacingLarge)
                            .size(AppDimens.iconSize)
                    )
                    Text(
                        text = amount,
                        color = ColorPalette.paletteColor17,
                        style = textStyle
                    )
                }
            }
        }
    }
}
