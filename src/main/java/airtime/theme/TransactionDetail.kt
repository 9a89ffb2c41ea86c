/*
 * Wraps the single TextStyle for values shown in a transaction detail.
 */
package airtime.theme

import androidx.compose.ui.text.TextStyle

data class TransactionDetail(
    val valueStyle: TextStyle
)
