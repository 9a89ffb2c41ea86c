/*
 * Renders one wallet ledger row from a WalletLedgerList entry. A credit or debit icon sits at the
 * start, the formatted transaction type and date stack on either side of a mid-height guideline,
 * and the amount is pinned to the end. Date handling goes through AppUtils, and the amount is
 * drawn by LedgerAmount.
 */
package app.wallet.ledger

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import app.theme2.AppDimens
import app.theme2.ColorPalette
import app.util3.AppUtils
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.wallet.data.remote.source.wallet_history.model.WalletLedgerResponseModel.EntryType
import com.tech.bazaar.wallet.data.remote.source.wallet_history.model.WalletLedgerResponseModel.WalletLedgerDataModel.WalletLedgerList

@Composable
fun LedgerItem(ledgerItem: WalletLedgerList) {
    ConstraintLayout(Modifier
        .fillMaxWidth()
        .padding(AppDimens.spacing)) {


        val (icon,title,subtitle, amount) = createRefs()
        // Title ends above and the date starts below this line
        val centerLine = createGuidelineFromTop(0.5f)

        Image(
            painterResource(
                when (ledgerItem.entryType) {
                    EntryType.CREDIT -> R.drawable.ic_credit
                    EntryType.DEBIT -> R.drawable.ic_debit
                }
            ),
            contentDescription = "coin add",
            modifier = Modifier.constrainAs(icon) {
                // Linking both top and bottom to the parent centres the icon vertically.
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            })
        Box(Modifier.constrainAs(title) {
            start.linkTo(icon.end, margin = AppDimens.spacing)
            bottom.linkTo(centerLine)
        }) {
            Text(
                ledgerItem.transactionType?.lowercase()?.split("_")?.joinToString(separator = " ") {
                    it.replaceFirstChar { char -> char.uppercase() }
                }.orEmpty(), color = ColorPalette.textPrimary, style = MaterialTheme.typography.h6
            )
        }


        Box(Modifier.constrainAs(subtitle) {
            top.linkTo(centerLine)
            start.linkTo(icon.end, margin = AppDimens.spacing)
        }) {
            // When parseIsoDateTime returns null, no date text is drawn below the guideline.
            val date = AppUtils.parseIsoDateTime(ledgerItem.date)
            date?.let {
                Text(
                    AppUtils.formatDayMonthYear(it), color = ColorPalette.textSecondary,
                    style = MaterialTheme.typography.overline
                )
            }
        }

        // Linking both top and bottom to the parent centres the amount vertically, aligned with
        // the icon.
        Box(Modifier.constrainAs(amount) {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }) {
            LedgerAmount(ledgerItem.amount, ledgerItem.entryType)
        }
    }
}
