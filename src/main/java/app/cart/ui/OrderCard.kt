package app.cart.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.orders.model.Order
import app.util3.AppUtils
import device.formatNumber

/**
 * One order of the history: its number, date, status and total, the date and amount as the order's
 * detail shows them; a tap opens it. While the list is still loading the card stands for a
 * placeholder: greyed and not clickable.
 */
@Composable
fun OrderCard(order: Order, showPlaceholder: Boolean, onClick: () -> Unit) {
    val color = if (showPlaceholder) Color.LightGray else Color.Unspecified
    Column(
        Modifier
            .fillMaxWidth()
            .clickable(enabled = !showPlaceholder, onClick = onClick)
            .padding(vertical = 12.dp)
            .testTag("orderCard")
    ) {
        Text(order.orderNumber, color = color, fontWeight = FontWeight.Medium)
        Text(listOfNotNull(order.date?.let { AppUtils.parseIsoDateTime(it) }?.let { AppUtils.formatDayMonthYear(it) }, order.status?.name).joinToString("  "), color = color)
        Text("Rs. " + (order.total ?: 0.0).toLong().formatNumber(), color = color)
    }
}
