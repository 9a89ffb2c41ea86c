/*
 * Lays out one transaction history entry inside a ConstraintLayout that the caller supplies. A
 * telco initials icon sits at the start, the formatted customer number sits next to it and the
 * amount in rupees is pinned to the end. Each of the three children links its top and bottom to
 * the parent, so all three are centred vertically in the row.
 */
package app.history

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.model.enums.Telco
import app.util.formatAmount
import app.util.formatPhoneNumber as formatCustomerNumber
import com.tech.bazaar.talnevik.R
import app.transactions.TransactionHistory
import app.theme2.AppDimens
import app.theme2.ColorPalette

@Composable
fun ConstraintLayoutScope.HistoryItemContent(
    item: TransactionHistory,
) {
    // The three references from createRefs are used by the constrainAs blocks below, so each child
    // can be placed relative to the parent or to another child.
    val (icon, title, amount) = createRefs()

    // This when is used as a value and has no else branch, so it compiles only while these four
    // cases cover every Telco value.
    val iconRes = when (item.telcoId) {
        Telco.TELENOR -> R.drawable.ic_telenor_initials
        Telco.ZONG -> R.drawable.ic_zong_initials
        Telco.UFONE -> R.drawable.ic_ufone_initials
        Telco.JAZZ -> R.drawable.ic_jazz_initials
    }

    Box(
        modifier = Modifier
            .padding(horizontal = AppDimens.itemPadding)
            .constrainAs(icon) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                bottom.linkTo(parent.bottom)
            }
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = "",
            modifier = Modifier.size(AppDimens.iconSize)
        )
    }

    Text(
        text = formatCustomerNumber(item.retailorCustomerNumber),
        modifier = Modifier
            .constrainAs(title) {
                top.linkTo(parent.top)
                // The number starts at the icon's end, and that end includes the icon box's
                // horizontal padding.
                start.linkTo(icon.end)
                bottom.linkTo(parent.bottom)
            },
        color = ColorPalette.paletteColor11,
        style = MaterialTheme.typography.h6
    )

    Text(
        text = "Rs. " + formatAmount(item.amount),
        modifier = Modifier
            .constrainAs(amount) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            }
            .padding(end = AppDimens.contentPadding),
        color = ColorPalette.paletteColor17,
        fontWeight = FontWeight.W800,
        style = MaterialTheme.typography.h6
    )
}
