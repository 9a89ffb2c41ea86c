/*
 * Immutable pair of total profit and total sales figures.
 */
package app.analytics3

data class BillPaymentAnalytics(val totalProfit : Double,
                                val totalSales : Double,
                             ) {

}
