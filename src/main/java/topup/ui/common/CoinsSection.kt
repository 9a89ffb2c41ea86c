package topup.ui.common

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.theme2.AppDimens
import app.theme2.ColorPalette
import com.tech.bazaar.talnevik.R

/**
 * The coins row of the payment details, below the account and amount rows: the label at the
 * start, the coin and the count at the end, in the rows' style.
 */
@Composable
fun CoinsSection(coins: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = AppDimens.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.coins_amount),
            modifier = Modifier.weight(1f),
            color = ColorPalette.textSecondary,
            style = MaterialTheme.typography.h6
        )
        CoinIcon()
        Text(text = coins, color = ColorPalette.textPrimary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.h6)
    }
}
