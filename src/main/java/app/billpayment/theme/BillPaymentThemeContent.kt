/*
 * Bundles the Material colors, shapes and typography with the bill payment theme that
 * BillPaymentTheme supplies to its content.
 */
package app.billpayment.theme

import androidx.compose.material.Colors
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import app.billpayment.theme2.BillPaymentContentTheme

data class BillPaymentThemeContent(
    val colors: Colors,
    val shapes: Shapes,
    val typography: Typography,
    val theme: BillPaymentContentTheme
)
