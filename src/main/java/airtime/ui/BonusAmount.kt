/*
 * Shows a bonus as a rounded, colored pill that holds a coin icon and the text "<amount> bonus".
 * Whole amounts are printed without decimals, and fractional amounts with one decimal.
 */
package airtime.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import app.theme2.AppDimens
import app.theme2.ColorPalette
import com.tech.bazaar.talnevik.R

@Composable
fun BonusAmount(amount: Double, modifier: Modifier){
    // toInt truncates toward zero, so 12.7 becomes 12. The difference checked below is therefore
    // nonzero only for fractional amounts.
    val amountValue = amount.toInt()
    // For example, 5.0 gives "5 bonus". 5.4 has a leftover of 0.4, so it goes through "%.1f" and
    // gives "5.4 bonus".
    val formattedAmount = if (amount - amountValue == 0.0)
        amountValue.toString()
    else
        String.format("%.1f", amount)
    val bonusText = "$formattedAmount bonus"

    // wrapContentWidth is applied before background, so the colored rounded pill takes the width
    // of its content rather than a wider width the caller's modifier may impose.
    Row(
        modifier = modifier
            .wrapContentWidth()
            .background(
                ColorPalette.paletteColor19,
                RoundedCornerShape(8.dp)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The empty contentDescription marks the coin as decorative, and the text beside it
        // carries the meaning. The large start padding sets the pill's left inset.
        Image(
            painter = painterResource(R.drawable.ic_bazaar_coin),
            contentDescription = "",
            modifier = Modifier
                .padding(start = AppDimens.spacingLarge, top = AppDimens.spacingSmall, bottom = AppDimens.spacingSmall)
                .size(14.dp)
                .align(Alignment.CenterVertically)
        )
        // The padding is asymmetric: a small gap after the icon and a medium margin before the
        // pill's right edge.
        Text(
            text = bonusText,
            modifier = Modifier
                .padding(
                    start = AppDimens.spacingSmall,
                    top = AppDimens.spacingSmall,
                    end = AppDimens.spacingMedium,
                    bottom = AppDimens.spacingSmall
                )
                .align(Alignment.CenterVertically),
            style = MaterialTheme.typography.h4.copy(
                color = ColorPalette.paletteColor18,
                fontSize = 10.sp,
                letterSpacing = 0.160.em
            ),
        )
    }
}
