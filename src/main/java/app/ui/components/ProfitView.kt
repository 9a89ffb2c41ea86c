/*
 * Shows a rounded, tinted banner holding a profit label, the coin icon and the profit as a whole
 * number of coins, all centred in one row.
 */
package app.ui.components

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
import app.text.formatCount
import app.theme2.AppDimens
import app.theme2.ColorPalette
import app.theme2.appTheme
import com.tech.bazaar.talnevik.R

@Composable
fun ProfitView(profit: Double) {
    // Padding comes before background in the chain, so the top gap stays transparent and only the
    // inner area gets the rounded fill.
    Box(
        modifier = Modifier
            .padding(top = AppDimens.profitTopPadding)
            .background(
                color = ColorPalette.paletteColor25,
                shape = RoundedCornerShape(AppDimens.mediumSpacing)
            )
            .testTag("profit_view")
    ) {
        // The row fills the box width and centres its three children. contentPadding keeps them
        // inside the rounded fill.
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
                style = appTheme().typography.caption.copy(fontSize = 12.sp)
            )

            CoinIcon()

            // Double.toInt truncates toward zero, so 12.9 becomes 12 and -3.7 becomes -3. NaN
            // becomes 0, and values outside the Int range clamp to Int.MAX_VALUE or Int.MIN_VALUE.
            val coins = profit.toInt()
            // formatCount receives both the truncated count and its plain decimal string. The
            // no_of_coins tag lets tests read the displayed value.
            Text(
                modifier = Modifier.testTag("no_of_coins"),
                text = formatCount(coins, coins.toString()),
                color = ColorPalette.paletteColor21,
                style = appTheme().typography.body.copy(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W600
                )
            )
        }
    }
}
