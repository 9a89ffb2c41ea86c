/*
 * Groups the nine style objects that make up one bill payment theme; the defaults object fills
 * every field.
 */
package app.billpayment.theme2

data class BillPaymentContentTheme(
    val toolbar: ToolbarStyle,
    val listView: ListView,
    val dialog: Dialog,
    val fontStyle: FontStyle,
    val analyticsAmount: AnalyticsAmount,
    val buttonStyle: ButtonStyle,
    val cardStyle: CardStyle,
    val errorMessageStyle: ErrorMessageStyle,
    val dateFormat: DateFormat
)
