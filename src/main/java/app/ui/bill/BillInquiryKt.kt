/*
 * Renders a bill summary row of three equal columns, showing status, billing month and due date,
 * separated by dividers. billInquiryContent turns the bill's status string into an icon, a colour
 * and a label. It then passes each column's data to billInfoItem, which stacks an icon, a small
 * secondary-coloured title and a value in the colour the caller chooses.
 */
package app.ui.bill

import app.billstatus.BillStatus
import app.billstatus.StatusUI as StatusUi
import app.theme2.AppDimens
import app.theme2.ColorPalette
import app.ui.common.ItemDivider as divider
import app.billpay.BillDetail
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.tech.bazaar.talnevik.R

@Composable
fun billInquiryContent(billInquiry: BillDetail) {
    Row(
        Modifier.padding(vertical = AppDimens.paddingVertical)
    ) {
        // valueOf throws if billInquiry.status is not exactly the name of a BillStatus constant,
        // case included, so the string must arrive in upper-case form such as "PAID".
        val status = BillStatus.valueOf(billInquiry.status)
        // Because this when is used as a value, it must cover every BillStatus constant, and
        // adding one to the enum fails compilation until a branch is added here. Each label is the
        // constant name lower-cased with its first letter capitalised, so OVERDUE becomes
        // "Overdue".
        val statusUi: StatusUi = when (status) {
            // Partial and unpaid bills share the primary colour and the plain bill icon, and
            // differ only in their label.
            BillStatus.PARTIAL, BillStatus.UNPAID -> {
                StatusUi(ColorPalette.primary, R.drawable.ic_bill, status.name.lowercase().replaceFirstChar { it.uppercase() })
            }
            BillStatus.PAID -> {
                StatusUi(ColorPalette.success, R.drawable.ic_paid_bill, status.name.lowercase().replaceFirstChar { it.uppercase() })
            }
            BillStatus.OVERDUE -> {
                // Overdue reuses the plain bill icon, so it is told apart from unpaid only by the
                // warning colour and its label.
                StatusUi(ColorPalette.warning, R.drawable.ic_bill, status.name.lowercase().replaceFirstChar { it.uppercase() })
            }
            BillStatus.BLOCKED -> {
                StatusUi(ColorPalette.error, R.drawable.ic_blocked_bill, status.name.lowercase().replaceFirstChar { it.uppercase() })
            }
        }
        // Only the status column passes a colour, and the other two columns fall back to
        // billInfoItem's primary default. Equal weights split the width left after the dividers
        // into thirds.
        billInfoItem(
            modifier = Modifier.weight(1f),
            title = stringResource(R.string.status).uppercase(),
            desc = statusUi.text as String,
            icon = statusUi.icon,
            color = statusUi.textColor
        )
        divider(
            modifier = Modifier.alignByBaseline().padding(bottom = AppDimens.paddingSmall)
        )
        billInfoItem(
            modifier = Modifier.weight(1f),
            title = stringResource(R.string.month).uppercase(),
            desc = billInquiry.billingMonth,
            icon = R.drawable.ic_calendar
        )
        // Uses the same modifiers as the first divider, so both dividers sit at the same height
        // between columns.
        divider(
            modifier = Modifier.alignByBaseline().padding(bottom = AppDimens.paddingSmall)
        )
        billInfoItem(
            modifier = Modifier.weight(1f),
            title = stringResource(R.string.due_date).uppercase(),
            desc = billInquiry.dueDate,
            icon = R.drawable.ic_overdue_calendar
        )
    }
}

/**
 * Centres the icon, title and value horizontally in a column that fills whatever width the
 * caller's modifier allows. The color argument affects only the value text, while the title is
 * always textSecondary at a fixed 10sp.
 */
@Composable
fun billInfoItem(modifier: Modifier, title: String, desc: String, @DrawableRes icon: Int, color: Color = ColorPalette.primary) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = "",
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = AppDimens.paddingSmall),
            style = MaterialTheme.typography.subtitle1.copy(
                color = ColorPalette.textSecondary,
                fontSize = 10.sp,
                letterSpacing = 0.sp
            )
        )
        Text(
            text = desc,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = MaterialTheme.typography.subtitle1.copy(color = color, letterSpacing = 0.sp)
        )
    }
}
