/*
 * Lets an implementer supply the BillPaymentThemeContent that BillPaymentTheme takes.
 */
package app.billpayment.theme

interface ThemeContentProvider {
    val content: BillPaymentThemeContent
}
