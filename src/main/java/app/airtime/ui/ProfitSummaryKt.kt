/*
 * Shows the user's profit as a centered row of a label, the coin icon and the amount, inside a
 * rounded, tinted box. Test tags on the box and on the amount let UI tests find the view and read
 * the coin value.
 */
package app.airtime.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme2.AppDimens
import app.theme2.ColorPalette
import app.theme2.appTheme
import com.tech.bazaar.talnevik.R
import theme.AppStyles

@Composable
fun showProfit(coins: Double) {
    // Padding comes before background, so the top gap stays outside the tinted rounded area.
    Box(
        modifier = Modifier
            .padding(top = AppDimens.profitTopPadding)
            .background(
                color = ColorPalette.paletteColor25,
                shape = RoundedCornerShape(AppDimens.cornerRadius),
            )
            .testTag("profit_view")
    ) {
        // fillMaxWidth together with the Center arrangement keeps the three items grouped in the
        // middle of the box.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppDimens.contentPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.your_profit),
                color = ColorPalette.paletteColor19,
                style = appTheme().typography.label.copy(
                    fontSize = 12.sp
                )
            )
            showCoinIcon()
            // The amount is formatted to two decimals in the default locale, so 3.456 shows as
            // 3.46. In some locales it shows a comma instead of a dot.
            Text(
                text = "%.2f".format(coins),
                modifier = Modifier.testTag("no_of_coins"),
                color = ColorPalette.paletteColor17,
                style = AppStyles.current().textStyles.valueStyle.copy(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }
}
