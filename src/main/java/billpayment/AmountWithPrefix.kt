package billpayment

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components2.AmountRowContent

/** The summary card's amount line: the prefix ("Rs. " or none) and the amount, as the shared amount row draws it. */
@Composable
fun AmountWithPrefix(prefix: String, amountText: String, modifier: Modifier) = AmountRowContent(prefix, amountText, modifier)
