package app.wallet.ledger

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.theme2.ColorPalette
import com.tech.bazaar.wallet.data.remote.source.wallet_history.model.WalletLedgerResponseModel.EntryType
import device.FormatUtils

/** A ledger row's coins: added (credit) in the success colour with "+", spent (debit) in the error colour with "-". */
@Composable
fun LedgerAmount(amount: Double, type: EntryType) {
    val credit = type == EntryType.CREDIT
    Text(
        text = (if (credit) "+" else "-") + FormatUtils.formatNumber(amount),
        color = if (credit) ColorPalette.success else ColorPalette.error,
        style = MaterialTheme.typography.subtitle1
    )
}
